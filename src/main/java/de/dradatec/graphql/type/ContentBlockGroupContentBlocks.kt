/*
 * Declares the GraphQL union ContentBlockGroupContentBlocks, which has five members: Image,
 * MarkdownText, MemberShowcase, SingleTeaser and Video.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

public class ContentBlockGroupContentBlocks {
  public companion object {
    public val type: UnionType = UnionType(
      name = "ContentBlockGroupContentBlocks",
      Image.type,
      MarkdownText.type,
      MemberShowcase.type,
      SingleTeaser.type,
      Video.type,
    )}
}
