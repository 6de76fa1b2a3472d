/*
 * Holds a link of any JSON shape, its title and its platform type, all required.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.SocialMediaPlatform

data class TPlatforms(
  val url: Any,
  val title: String,
  val platformType: SocialMediaPlatform
) : Fragment.Data
