/*
 * Declares the union LegalContentBlocks, whose member types are Accordion, Image and MarkdownText.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class LegalContentBlocks {
  companion object {
    val type: UnionType = UnionType(
      "LegalContentBlocks",
      Accordion.type,
      Image.type,
      MarkdownText.type
    )
  }
}
