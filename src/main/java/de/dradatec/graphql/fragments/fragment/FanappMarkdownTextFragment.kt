/*
 * Holds a content block's id, its type and an optional HTML wrapper, whose html string is non-null
 * whenever the wrapper exists.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.ContentBlockType

data class FanappMarkdownTextFragment(
  val contentHtml: ContentHtml?,
  val contentBlockType: ContentBlockType,
  val id: String,
) : Fragment.Data {
  data class ContentHtml(
    val html: String,
  )
}
