/*
 * Immutable GraphQL fragment data for an image content block: an id, a block type, an optional
 * title and a required nested Image.
 */
package de.dradatec.miasanmia.article.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.type.ContentBlockType

@StabilityInferred(parameters = 0)
data class ContentImage(
  val id: kotlin.String,
  val contentBlockType: ContentBlockType,
  val title: kotlin.String?,
  val image: Image
) : Fragment.Data {
  /**
   * Pairs the response __typename with the shared image preset fields.
   */
  @StabilityInferred(parameters = 0)
  data class Image(
    val __typename: kotlin.String,
    val imagePresetFragment: ImagePresetFragment
  )
}
