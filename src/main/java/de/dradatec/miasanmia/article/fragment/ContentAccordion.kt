/*
 * Holds the parsed shape of an accordion content block: an optional title and a list of entries.
 * Each entry has a title, an optional icon key and a list of content items. Each content item
 * records its __typename, with nullable image and text variants.
 */
package de.dradatec.miasanmia.article.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.type.ContentBlockType

data class ContentAccordion(
  val contentBlockType: ContentBlockType,
  val id: String,
  val title: String?,
  val entries: List<Entry>,
) : Fragment.Data {
  @StabilityInferred(parameters = 0)
  data class Entry(
    val title: String,
    val iconKey: String?,
    val content: List<Content>,
  )

  /**
   * A variant the item does not carry stays null, so callers check onImage and contentText before
   * use.
   */
  @StabilityInferred(parameters = 0)
  data class Content(
    val __typename: String,
    val onImage: OnImage?,
    val contentText: ContentText?,
  )

  @StabilityInferred(parameters = 0)
  data class OnImage(
    val contentBlockType: ContentBlockType,
    val id: String,
    val image: Image,
    val title: String?,
  )

  /**
   * Wraps the shared ImagePresetFragment together with the image's __typename.
   */
  @StabilityInferred(parameters = 0)
  data class Image(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )
}
