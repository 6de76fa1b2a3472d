/*
 * Describes the GraphQL object type MarkdownText as a ContentBlock implementer and an
 * AccordionEntryType member.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class MarkdownText {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("MarkdownText")
        .interfaces(listOf(ContentBlock.type)).build()
  }
}
