/*
 * Declares the GraphQL object type MatchFactsTeam with no interfaces, as a schema descriptor.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchFactsTeam {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchFactsTeam").build()
  }
}
