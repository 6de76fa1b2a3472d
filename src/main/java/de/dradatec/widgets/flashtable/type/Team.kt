/*
 * Holds the Apollo descriptor for the GraphQL interface type named Team.
 */
package de.dradatec.widgets.flashtable.type

import com.apollographql.apollo3.api.InterfaceType

class Team {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Team").build()
  }
}
