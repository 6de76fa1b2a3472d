/*
 * Typed result of a GraphQL fragment for an accordion entry, made of a title and a list of content
 * blocks. Each Content has nullable onImage and onMarkdownText fields.
 */
package de.dradatec.miasanmia.arenaapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.type.ContentBlockType

data class ArenaAccordionEntry(
  val title: String,
  val content: List<Content>,
) : Fragment.Data {
  data class Content(
    val __typename: String,
    val onImage: OnImage?,
    val onMarkdownText: OnMarkdownText?,
  )

  data class OnMarkdownText(
    val contentBlockType: ContentBlockType,
    val id: String,
  )

  data class OnImage(
    val contentBlockType: ContentBlockType,
    val id: String,
    val image: Image,
    val title: String?,
  )

  data class Image(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment,
  )
}
