/*
 * Holds the schema descriptor for the GraphQL object type MatchPage, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchPage").build()
  }
}
