/*
 * Apollo descriptor for the GraphQL object type Goal, with no declared interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class Goal {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Goal").build()
  }
}
