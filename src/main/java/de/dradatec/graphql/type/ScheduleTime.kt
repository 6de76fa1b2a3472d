/*
 * Holds the descriptor for the GraphQL object type ScheduleTime, with no interfaces declared.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ScheduleTime {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScheduleTime").build()
  }
}
