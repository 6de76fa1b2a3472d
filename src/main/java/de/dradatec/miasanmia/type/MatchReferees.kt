/*
 * Holds the schema descriptor for the GraphQL object type MatchReferees, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchReferees {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchReferees").build()
  }
}
