/*
 * Describes the schema union HistoryContent; a value may be any one of the ten listed object
 * types, starting with ContentBlockGroup.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class HistoryContent {
  companion object {
    val type: UnionType = UnionType(
      "HistoryContent",
      ContentBlockGroup.type,
      Facebook.type, Image.type, Instagram.type, MarkdownText.type, MemberShowcase.type,
          SingleTeaser.type, Twitter.type, Video.type, YouTube.type
    )
  }
}
