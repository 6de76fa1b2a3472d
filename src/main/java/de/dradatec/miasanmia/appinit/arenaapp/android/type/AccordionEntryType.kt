/*
 * Defines the GraphQL union AccordionEntryType, whose only possible members are Image and
 * MarkdownText.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

public class AccordionEntryType {

  public companion object {
    public val type: UnionType = UnionType("AccordionEntryType", Image.type,
        MarkdownText.type)
  }
}
