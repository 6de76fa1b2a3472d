/*
 * Holds the schema descriptor for the GraphQL object type MatchPeriodScore, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchPeriodScore {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchPeriodScore").build()
  }
}
