/*
 * Describes, as Apollo runtime data, the selection set of a lineup: an optional formation, a
 * non-null list of starting entries, a non-null list of substitutes and an optional coach. Every
 * player object is read through an inline fragment on SoccerPlayer that reuses
 * PlayerFragmentSelections.__root, so changing that set changes all players here at once. The
 * private lists are nested selection sets linked into __root, and Kotlin initializes an object's
 * properties top to bottom, so each must stay above the property that embeds it.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LineUpPlayer
import de.dradatec.miasanmia.type.SoccerPlayer

public object LineUpFragmentSelections {
  /**
   * Selections for the player inside one starting entry; __typename is requested beside the
   * SoccerPlayer fragment so the object's concrete type can be matched against possibleTypes.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerFragmentSelections.__root
    ).build()
    )

  /**
   * Each starting entry carries place, x and y as nullable ints, so any of them may come back
   * null, while its player must be present.
   */
  private val __startPlayers: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = SoccerPlayer.type.notNull()
    ).selections(
      selections = __player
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
      selections = PlayerFragmentSelections.__root
    ).build()
    )

  private val __coach: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerFragmentSelections.__root
    ).build()
    )

  /**
   * The wrappers read inside out: SoccerPlayer.type.notNull().list().notNull() means
   * [SoccerPlayer!]!, a list that is never null and holds no null items, while coach has no
   * wrapper and may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "formation",
      type = GraphQLString.type
    ).build(),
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
