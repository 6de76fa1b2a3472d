/*
 * Provides the GraphQL interface type named Team, built without further interfaces.
 */
package de.dradatec.query.type

import com.apollographql.apollo3.api.InterfaceType

class Team {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Team").build()
  }
}
