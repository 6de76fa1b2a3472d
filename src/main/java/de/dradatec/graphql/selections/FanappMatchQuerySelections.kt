package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragment.selections.FanappMatchFragmentSelections
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Match

// @generated
public object FanappMatchQuerySelections {
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Match",
      possibleTypes = listOf("Match")
    )
    .selections(FanappMatchFragmentSelections.__root)
    .build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      )
      .build()))
    .selections(__match)
    .build()
  )
}
