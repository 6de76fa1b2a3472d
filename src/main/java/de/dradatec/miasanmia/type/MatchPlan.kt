/*
 * Holds the schema descriptor for the GraphQL object type MatchPlan, with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MatchPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder("MatchPlan").build()
  }
}
