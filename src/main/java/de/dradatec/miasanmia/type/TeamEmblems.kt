/*
 * Holds the GraphQL object type descriptor TeamEmblems in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeamEmblems {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamEmblems").build()
  }
}
