/*
 * Holds a history result made of a list of entries, each carrying content items. Every content
 * item and block can include a HistoryContentFragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

public data class HistoryFragment(
  public val id: String,
  public val title: String?,
  public val entries: List<Entry>,
) : Fragment.Data {
  public data class Entry(
    public val header: String?,
    public val title: String,
    public val content: List<Content>,
  )

  /**
   * historyContentFragment is non-null here but nullable in ContentBlock, while
   * onContentBlockGroup may be absent.
   */
  public data class Content(
    public val __typename: String,
    public val onContentBlockGroup: OnContentBlockGroup?,
    public val historyContentFragment: HistoryContentFragment,
  )

  public data class OnContentBlockGroup(
    public val id: String,
    public val contentBlocks: List<ContentBlock>,
  )

  public data class ContentBlock(
    public val __typename: String,
    public val historyContentFragment: HistoryContentFragment?,
  )
}
