package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

@StabilityInferred(parameters = 0)
data class ImagePresetFragment(
  val url: Any,
  val alt: String,
  val caption: String?,
  val copyright: String?,
  val aspectRatioImageOverrides: List<AspectRatioImageOverride>,
) : Fragment.Data {
  @StabilityInferred(parameters = 1)
  data class AspectRatioImageOverride(
    val aspectRatio: String,
    val url: String,
  )
}
