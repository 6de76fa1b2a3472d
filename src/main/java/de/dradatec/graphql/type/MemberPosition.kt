/*
 * Holds the descriptor for the GraphQL object type MemberPosition, which declares no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MemberPosition {
  companion object {
    val type: ObjectType = ObjectType.Builder("MemberPosition").build()
  }
}
