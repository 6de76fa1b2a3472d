package de.dradatec.graphql.player.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.player.fragment.selections.FanappPlayerFragmentSelections
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Member
import de.dradatec.graphql.type.SoccerTeamPage
import de.dradatec.graphql.type.TeamImage
import de.dradatec.graphql.type.TeamMemberCategory

// @generated
public object FanappSoccerTeamQuerySelections {
  private val __onSoccerPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    )
    .selections(FanappPlayerFragmentSelections.__root)
    .build()
  )

  private val __players: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    )
    .selections(__onSoccerPlayer)
    .build()
  )

  private val __onSoccerPlayer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    )
    .selections(FanappPlayerFragmentSelections.__root)
    .build()
  )

  private val __assistanceTeam: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    )
    .selections(__onSoccerPlayer1)
    .build()
  )

  private val __teamMemberCategories: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "category",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "players",
      type = Member.type.notNull().list().notNull()
    )
    .selections(__players)
    .build(),
    CompiledField.Builder(
      name = "assistanceTeam",
      type = Member.type.notNull().list().notNull()
    )
    .selections(__assistanceTeam)
    .build()
  )

  private val __teamImage1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    )
    .selections(FanappImagePresetFragmentSelections.__root)
    .build()
  )

  private val __teamImage: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "teamImage",
      type = ImageFragment.type
    )
    .selections(__teamImage1)
    .build()
  )

  private val __soccerteam: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "teamMemberCategories",
      type = TeamMemberCategory.type.notNull().list().notNull()
    )
    .selections(__teamMemberCategories)
    .build(),
    CompiledField.Builder(
      name = "teamImage",
      type = TeamImage.type
    )
    .selections(__teamImage)
    .build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "soccerteam",
      type = SoccerTeamPage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("teamId")
      )
      .build()))
    .selections(__soccerteam)
    .build()
  )
}
