/*
 * Declares the GraphQL object type MatchPage by name, implementing no interfaces.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.ObjectType

class MatchPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MatchPage").build()
  }
}
