/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type TeamMemberCategory, which declares
 * no interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TeamMemberCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamMemberCategory").build()
  }
}
