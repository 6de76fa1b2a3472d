/*
 * Holds an item's required id and an optional wrapper around its HTML string.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

public data class MarkdownTextFragment(
  public val id: String,
  public val contentHtml: ContentHtml?,
) : Fragment.Data {
  public data class ContentHtml(
    public val html: String,
  )
}
