/*
 * Holds an accordion returned as an Apollo GraphQL fragment: titled entries, each with an optional
 * icon key and a list of content blocks of markdown text or images.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.article.fragment.ContentImage

data class AccordionFragment(
  val id: String,
  val title: String?,
  val entries: List<Entry>
) : Fragment.Data {
  data class Entry(
    val title: String,
    val iconKey: String?,
    val content: List<Content>
  )

  /**
   * Content blocks carry their GraphQL __typename; onMarkdownText or onImage is set when the block
   * matches that type, and is otherwise null.
   */
  data class Content(
    val __typename: String,
    val onMarkdownText: OnMarkdownText?,
    val onImage: OnImage?
  )

  data class OnMarkdownText(
    val __typename: String,
    val markdownTextFragment: MarkdownTextFragment
  )

  data class OnImage(
    val __typename: String,
    val contentImage: ContentImage
  )
}
