/*
 * Holds the Apollo descriptor for the GraphQL object type SoccerMatchPageStatistics.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.ObjectType

class SoccerMatchPageStatistics {
  companion object {
    val type: ObjectType = ObjectType.Builder("SoccerMatchPageStatistics").build()
  }
}
