/*
 * Holds the GraphQL interface type descriptor TeamMember in the companion field type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class TeamMember {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TeamMember").build()
  }
}
