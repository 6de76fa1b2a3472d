/*
 * Describes what a member showcase fragment selects: a required id and an optional member object.
 * The member's fields are selected only when it is a SoccerPlayer, and they come from
 * FanappPlayerFragmentSelections.__root.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.player.fragment.selections.FanappPlayerFragmentSelections
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Member

public object FanappMemberShowcaseFragmentSelections {
  /**
   * Declared first because member embeds it and object properties initialize in declaration order.
   */
  private val onSoccerPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(FanappPlayerFragmentSelections.__root).build()
  )

  /**
   * The SoccerPlayer condition is applied here and again inside onSoccerPlayer, so the player
   * fields sit two fragment levels deep; a member of any other type yields only __typename.
   */
  private val member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(onSoccerPlayer).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(member).build()
  )
}
