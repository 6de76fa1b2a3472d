/*
 * Defines the LegalContentBlocks union, whose members are the Accordion, Image and MarkdownText
 * types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class LegalContentBlocks {
  companion object {
    val type: UnionType = UnionType("LegalContentBlocks", Accordion.type, Image.type,
        MarkdownText.type)
  }
}
