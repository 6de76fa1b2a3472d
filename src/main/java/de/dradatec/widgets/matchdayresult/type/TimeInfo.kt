/*
 * Holds the GraphQL object type TimeInfo as one shared Apollo ObjectType, with no interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class TimeInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("TimeInfo").build()
  }
}
