/*
 * Holds the result of the arena accordion entry fragment as immutable data: a title, an optional
 * icon key and a list of content items.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.ContentBlockType

data class FanappArenaAccordionEntry(
  val title: String,
  val iconKey: String?,
  val content: List<Content>
) : Fragment.Data {
  /**
   * Each item keeps its `__typename`; `onImage` and `onMarkdownText` are both nullable, so an item
   * of another kind carries only its type name.
   */
  data class Content(
    val __typename: String,
    val onImage: OnImage?,
    val onMarkdownText: OnMarkdownText?
  )

  data class OnImage(
    val id: String,
    val image: Image,
    val title: String?
  )

  data class Image(
    val __typename: String,
    val fanappImagePresetFragment: FanappImagePresetFragment
  )

  data class OnMarkdownText(
    val contentHtml: ContentHtml?,
    val contentBlockType: ContentBlockType,
    val id: String
  )

  data class ContentHtml(
    val html: String
  )
}
