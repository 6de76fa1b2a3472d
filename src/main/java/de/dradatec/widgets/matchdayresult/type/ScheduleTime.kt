/*
 * Holds the GraphQL object type ScheduleTime as one shared Apollo ObjectType, with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class ScheduleTime {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScheduleTime").build()
  }
}
