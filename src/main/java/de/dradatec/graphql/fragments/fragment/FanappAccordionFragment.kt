/*
 * Holds a parsed accordion: an id, an optional title, and entries whose content items carry a type
 * name plus nullable Markdown-text and image branches.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappAccordionFragment(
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
   * The response adapter fills a branch only when __typename matches it, so both branches can be
   * null for other types.
   */
  data class Content(
    val __typename: String,
    val onMarkdownText: OnMarkdownText?,
    val onImage: OnImage?
  )

  data class OnMarkdownText(
    val __typename: String,
    val fanappMarkdownTextFragment: FanappMarkdownTextFragment
  )

  data class OnImage(
    val __typename: String,
    val fanappContentImage: FanappContentImage
  )
}
