package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragment.selections.FanappMatchFragmentSelections
import de.dradatec.graphql.fragment.selections.FanappSponsorBannerSelections
import de.dradatec.graphql.type.Banner
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Match
import de.dradatec.graphql.type.MatchPlan

// @generated
public object FanappMatchPlanQuerySelections {
  private val __matches: List<CompiledSelection> = listOf(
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

  private val __appSponsorBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Banner",
      possibleTypes = listOf("Banner")
    )
    .selections(FanappSponsorBannerSelections.__root)
    .build()
  )

  private val __matchPlan: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "matches",
      type = Match.type.notNull().list().notNull()
    )
    .selections(__matches)
    .build(),
    CompiledField.Builder(
      name = "appSponsorBanner",
      type = Banner.type
    )
    .selections(__appSponsorBanner)
    .build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "matchPlan",
      type = MatchPlan.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "competitionKey",
        value = CompiledVariable("competitionKey")
      )
      .build(),
      CompiledArgument.Builder(
        name = "seasonKey",
        value = CompiledVariable("seasonKey")
      )
      .build(),
      CompiledArgument.Builder(
        name = "teamKey",
        value = CompiledVariable("teamKey")
      )
      .build()))
    .selections(__matchPlan)
    .build()
  )
}
