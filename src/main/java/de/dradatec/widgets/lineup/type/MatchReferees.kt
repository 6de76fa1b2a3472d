/*
 * Declares the GraphQL object type MatchReferees by name, implementing no interfaces.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class MatchReferees {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchReferees").build()
  }
}
