/*
 * Holds the GraphQL object type SoccerMatchPageStatistics as one shared Apollo ObjectType, with no
 * interfaces.
 */
package de.dradatec.widgets.matchdayresult.type

import com.apollographql.apollo3.api.ObjectType

class SoccerMatchPageStatistics {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerMatchPageStatistics").build()
  }
}
