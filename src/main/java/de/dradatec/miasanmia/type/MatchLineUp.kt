/*
 * Holds the schema descriptor for the GraphQL object type MatchLineUp, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchLineUp {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchLineUp").build()
  }
}
