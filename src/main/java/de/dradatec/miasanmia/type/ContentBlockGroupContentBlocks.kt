/*
 * Declares a GraphQL union whose possible members are Image, MarkdownText, MemberShowcase,
 * SingleTeaser and Video.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class ContentBlockGroupContentBlocks {

  companion object {
    val type: UnionType = UnionType("ContentBlockGroupContentBlocks", Image.type, MarkdownText.type,
        MemberShowcase.type, SingleTeaser.type, Video.type)
  }
}
