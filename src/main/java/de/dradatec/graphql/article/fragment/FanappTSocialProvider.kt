/*
 * Holds the platforms; each pairs its __typename with the FanappTPlatforms fields from the same
 * object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

public data class FanappTSocialProvider(
  public val platforms: List<Platform>,
) : Fragment.Data {
  public data class Platform(
    public val __typename: String,
    public val fanappTPlatforms: FanappTPlatforms,
  )
}
