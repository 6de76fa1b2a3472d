/*
 * Declares the GraphQL union AccordionEntryType, whose only members are the Image and MarkdownText
 * object types.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.UnionType

public class AccordionEntryType {
  public companion object {
    public val type: UnionType = UnionType(
      name = "AccordionEntryType",
      Image.type,
      MarkdownText.type,
    )}
}
