/*
 * Describes the GraphQL object type StadiumAppCalendar, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppCalendar {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppCalendar").build()
  }
}
