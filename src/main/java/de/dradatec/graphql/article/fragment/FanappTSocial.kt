/*
 * Holds a social entry: an optional headline, an untyped link value and its platform.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.SocialMediaPlatform

public data class FanappTSocial(
  public val headline: String?,
  public val entryLink: Any,
  public val provider: SocialMediaPlatform,
) : Fragment.Data
