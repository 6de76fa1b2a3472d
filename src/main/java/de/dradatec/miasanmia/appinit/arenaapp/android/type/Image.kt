/*
 * Describes the GraphQL object type Image as a ContentBlock implementer and an AccordionEntryType
 * member.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

public class Image {

  public companion object {
    public val type: ObjectType = ObjectType.Builder("Image")
        .interfaces(listOf(ContentBlock.type)).build()
  }
}
