/*
 * Holds the GraphQL object type descriptor TeamMemberCategory in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeamMemberCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamMemberCategory").build()
  }
}
