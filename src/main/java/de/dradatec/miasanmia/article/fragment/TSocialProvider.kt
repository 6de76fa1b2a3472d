/*
 * Holds a list of platforms; each entry may be null and pairs its __typename with a TPlatforms
 * value.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TSocialProvider(
  val platforms: List<Platform?>
) : Fragment.Data {
  data class Platform(
    val __typename: String,
    val tPlatforms: TPlatforms
  )
}
