/*
 * Describes the soccerteam query tree: a nullable SoccerTeamPage looked up by channelId and by an
 * id argument fed from the teamId variable. The page holds team member categories, each with a
 * category name plus players and assistanceTeam lists. Both member lists are typed as Member and
 * reach the shared player fragment through two nested SoccerPlayer conditions, so entries of other
 * Member types keep only __typename. The private lists are built bottom-up, each referring only to
 * lists declared above it, since object properties initialise in source order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.PlayerFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Member
import de.dradatec.miasanmia.type.SoccerTeamPage
import de.dradatec.miasanmia.type.TeamMemberCategory

public object SoccerTeamQuerySelections {
  /**
   * Inner level for players. It checks __typename again and applies PlayerFragmentSelections to
   * SoccerPlayer objects.
   */
  private val __onSoccerPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerFragmentSelections.__root
    ).build()
  )

  /**
   * Outer level for each players entry. Only a SoccerPlayer reaches __onSoccerPlayer; any other
   * Member keeps just __typename.
   */
  private val __players: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = __onSoccerPlayer
    ).build()
  )

  /**
   * Same content as __onSoccerPlayer, held as a separate list for the assistanceTeam branch.
   */
  private val __onSoccerPlayer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = PlayerFragmentSelections.__root
    ).build()
  )

  /**
   * Outer level for each assistanceTeam entry, mirroring __players but pointing at
   * __onSoccerPlayer1.
   */
  private val __assistanceTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = __onSoccerPlayer1
    ).build()
  )

  /**
   * category, players and assistanceTeam are all declared non-null, and both lists are non-null
   * lists of non-null Member entries, so an empty team shows as empty lists.
   */
  private val __teamMemberCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "players",
      type = Member.type.notNull().list().notNull()
    ).selections(__players).build(),
    CompiledField.Builder(
      name = "assistanceTeam",
      type = Member.type.notNull().list().notNull()
    ).selections(__assistanceTeam).build()
  )

  private val __soccerteam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamMemberCategories",
      type = TeamMemberCategory.type.notNull().list().notNull()
    ).selections(__teamMemberCategories).build()
  )

  /**
   * The schema argument is named id but reads the teamId variable, and the page itself may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soccerteam",
      type = SoccerTeamPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("teamId")
      ).build()
    )).selections(__soccerteam).build()
  )
}
