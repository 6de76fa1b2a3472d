/*
 * Exposes a descriptor for the schema interface named TeamMember through its companion.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.InterfaceType

class TeamMember {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TeamMember").build()
  }
}
