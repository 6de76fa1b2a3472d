/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type TeamEmblems, which declares no
 * interfaces.
 */
package de.dradatec.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TeamEmblems {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamEmblems").build()
  }
}
