/*
 * Declares the GraphQL object type named MatchFactsGoals, with no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MatchFactsGoals {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchFactsGoals").build()
  }
}
