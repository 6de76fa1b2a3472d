/*
 * Describes at run time a line-up entry: a required player object, whose fields come from
 * PlayerSelections.__root behind a SoccerPlayer type condition, plus the nullable integers place,
 * x and y.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.SoccerPlayer

public object PlayerLineUpSelections {
  /**
   * Selects __typename together with the fragment so that the SoccerPlayer condition can be
   * checked against the response object.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(PlayerSelections.__root).build()
  )

  /**
   * player is SoccerPlayer! and must be present. place, x and y are Int without notNull, so each
   * of them may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "player",
      type = SoccerPlayer.type.notNull()
    ).selections(__player).build(),
    CompiledField.Builder(
      name = "place",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "x",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "y",
      type = GraphQLInt.type
    ).build()
  )
}
