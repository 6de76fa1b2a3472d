package de.dradatec.graphql.player.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.player.fragment.selections.FanappSoccerPlayerPageFragmentSelections
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.SoccerPlayerPage

// @generated
public object FanappSoccerPlayersQuerySelections {
  private val __soccerplayers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayerPage",
      possibleTypes = listOf("SoccerPlayerPage")
    )
    .selections(FanappSoccerPlayerPageFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "soccerplayers",
      type = SoccerPlayerPage.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "teamId",
        value = CompiledVariable("teamId")
      )
      .build()))
    .selections(__soccerplayers)
    .build()
  )
}
