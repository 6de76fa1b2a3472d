/*
 * Holds a text content block: its type, its id and an optional HTML wrapper whose html string is
 * required.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.ContentBlockType

data class ContentText(
  val contentBlockType: ContentBlockType,
  val id: String,
  val contentHtml: ContentHtml?,
) : Fragment.Data {
  data class ContentHtml(
    val html: String,
  )
}
