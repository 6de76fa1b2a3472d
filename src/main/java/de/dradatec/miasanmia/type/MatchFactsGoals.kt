/*
 * Declares the GraphQL object type MatchFactsGoals with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchFactsGoals {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchFactsGoals").build()
  }
}
