/*
 * Declares the GraphQL union AccordionEntryType, whose only members are the Image and MarkdownText
 * object types.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class AccordionEntryType {
  companion object {
    val type: UnionType = UnionType("AccordionEntryType",
        Image.type,
        MarkdownText.type
    )
  }
}
