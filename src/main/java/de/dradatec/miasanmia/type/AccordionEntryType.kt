/*
 * Defines the AccordionEntryType union, whose possible members are the Image and MarkdownText
 * object types.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class AccordionEntryType {
  public companion object {
    public val type: UnionType = UnionType("AccordionEntryType", Image.type, MarkdownText.type)
  }
}
