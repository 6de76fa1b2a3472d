/*
 * Describes a goal fragment as Apollo compiled selections, given as a tree of fields. A goal has
 * four fields: team, player, minute and goalType. Team and player are object fields, so each gets
 * its own child list. Minute and goalType are leaf values.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.SoccerPlayer
import de.dradatec.miasanmia.type.SoccerTeam

public object GoalFragmentSelections {
  /**
   * These are the team's fields, and both are non-null. This list is declared above __root because
   * the __root initialiser reads it.
   */
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ownTeam",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * These are the player's fields. name is required, but knownName may be null, so readers must
   * handle a player without one.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "knownName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * team and player take the child lists above through selections(). minute is typed as a non-null
   * string, not as a number.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "team",
      type = SoccerTeam.type.notNull()
    ).selections(__team).build(),
    CompiledField.Builder(
      name = "player",
      type = SoccerPlayer.type.notNull()
    ).selections(__player).build(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goalType",
      type = GoalType.type.notNull()
    ).build()
  )
}
