/*
 * Holds the GraphQL object type descriptor StadiumAppCalendar in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppCalendar {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppCalendar").build()
  }
}
