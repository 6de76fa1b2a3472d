/*
 * Provides the GraphQL object type TeamEmblems, which implements no interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.ObjectType

class TeamEmblems {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TeamEmblems").build()
  }
}
