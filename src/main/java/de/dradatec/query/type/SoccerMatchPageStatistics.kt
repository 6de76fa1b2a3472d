/*
 * Holds the Apollo schema descriptor for SoccerMatchPageStatistics, an object type that is a
 * member of the MatchSubPageData union.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class SoccerMatchPageStatistics {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SoccerMatchPageStatistics").build()
  }
}
