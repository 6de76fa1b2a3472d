package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappHistoryFragment(
  val id: String,
  val title: String?,
  val entries: List<Entry>,
) : Fragment.Data {
  /**
   * History Entry.
   */
  data class Entry(
    /**
     * The header string for the current history entry
     */
    val header: String?,
    /**
     * The headline for the current history entry
     */
    val title: String,
    val content: List<Content>,
  )

  /**
   * Both fields are read from the same JSON object. onContentBlockGroup is set only when
   * __typename matches ContentBlockGroup.
   */
  data class Content(
    val __typename: String,
    val onContentBlockGroup: OnContentBlockGroup?,
    val fanappHistoryContentFragment: FanappHistoryContentFragment,
  )

  data class OnContentBlockGroup(
    /**
     * Id of this content block group
     */
    val id: String,
    val contentBlocks: List<ContentBlock>,
  )

  /**
   * fanappHistoryContentFragment stays null when __typename is outside the adapter's listed types.
   */
  data class ContentBlock(
    val __typename: String,
    val fanappHistoryContentFragment: FanappHistoryContentFragment?,
  )
}
