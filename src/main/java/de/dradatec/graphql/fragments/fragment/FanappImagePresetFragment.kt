package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * url is Any, so callers must check its runtime type before use.
 */
data class FanappImagePresetFragment(
  val url: Any,
  val alt: String,
  val caption: String?,
  val copyright: String?,
  val aspectRatioImageOverrides: List<AspectRatioImageOverride>
) : Fragment.Data {
  data class AspectRatioImageOverride(
    val aspectRatio: String,
    val url: String
  )
}
