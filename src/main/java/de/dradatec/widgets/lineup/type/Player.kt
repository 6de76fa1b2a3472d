/*
 * Declares the GraphQL interface type Player, which SoccerPlayer implements here.
 */
package de.dradatec.widgets.lineup.type

import com.apollographql.apollo3.api.InterfaceType

class Player {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Player").build()
  }
}
