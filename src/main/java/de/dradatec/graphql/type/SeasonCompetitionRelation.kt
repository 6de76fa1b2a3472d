/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SeasonCompetitionRelation, which
 * declares no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class SeasonCompetitionRelation {
  companion object {
    val type: ObjectType = ObjectType.Builder("SeasonCompetitionRelation").build()
  }
}
