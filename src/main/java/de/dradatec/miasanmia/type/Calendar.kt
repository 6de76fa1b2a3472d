/*
 * Holds the Apollo object type for Calendar, which implements ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

public class Calendar {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Calendar").interfaces(listOf(ContentBlock.type)).build()
  }
}
