/*
 * Declares the union HistoryContent over ten member types, from ContentBlockGroup through YouTube,
 * in the order listed below.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

class HistoryContent {
  companion object {
    val type: UnionType = UnionType(
      "HistoryContent",
      ContentBlockGroup.type,
      Facebook.type,
      Image.type,
      Instagram.type,
      MarkdownText.type,
      MemberShowcase.type,
      SingleTeaser.type,
      Twitter.type,
      Video.type,
      YouTube.type
    )
  }
}
