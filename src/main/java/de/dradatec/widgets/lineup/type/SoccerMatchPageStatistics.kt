/*
 * Declares the GraphQL object type SoccerMatchPageStatistics, a member of the MatchSubPageData
 * union.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class SoccerMatchPageStatistics {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SoccerMatchPageStatistics").build()
  }
}
