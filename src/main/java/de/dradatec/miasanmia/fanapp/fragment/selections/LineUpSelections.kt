/*
 * Gives the selection set of a lineup without formation: startPlayers, substitutes and coach,
 * where each element is read only through a type-conditioned fragment that hands its fields to
 * another selections object. Starting entries use PlayerLineUpSelections.__root on LineUpPlayer,
 * and substitutes and coach use PlayerSelections.__root on SoccerPlayer.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LineUpPlayer
import de.dradatec.miasanmia.type.SoccerPlayer

public object LineUpSelections {
  /**
   * The starting entry itself is the fragment target here, so its fields are whatever
   * PlayerLineUpSelections.__root selects rather than place, x, y and player listed inline.
   */
  private val __startPlayers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "LineUpPlayer",
      possibleTypes = listOf("LineUpPlayer")
    ).selections(
      selections = PlayerLineUpSelections.__root
    ).build()
    )

  private val __substitutes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerSelections.__root
    ).build()
    )

  /**
   * Same selections as __substitutes; coach is nullable in __root, so a missing coach yields null
   * instead of an object.
   */
  private val __coach: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerSelections.__root
    ).build()
    )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startPlayers",
      type = LineUpPlayer.type.notNull().list().notNull()
    ).selections(
      selections = __startPlayers
    ).build(),
    CompiledField.Builder(
      name = "substitutes",
      type = SoccerPlayer.type.notNull().list().notNull()
    ).selections(
      selections = __substitutes
    ).build(),
    CompiledField.Builder(
      name = "coach",
      type = SoccerPlayer.type
    ).selections(
      selections = __coach
    ).build()
    )
}
