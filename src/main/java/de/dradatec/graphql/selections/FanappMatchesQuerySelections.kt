package de.dradatec.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragment.selections.FanappMatchesTeamSelections
import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GraphQLInt
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Match
import de.dradatec.graphql.type.MatchPeriod
import de.dradatec.graphql.type.MatchResultList
import de.dradatec.graphql.type.MatchScore
import de.dradatec.graphql.type.MatchState
import de.dradatec.graphql.type.MatchStateType
import de.dradatec.graphql.type.ScheduleTime
import de.dradatec.graphql.type.SoccerTeam

// @generated
public object FanappMatchesQuerySelections {
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    )
    .selections(FanappMatchesTeamSelections.__root)
    .build()
  )

  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    )
    .selections(FanappMatchesTeamSelections.__root)
    .build()
  )

  private val __kickoff: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    )
    .build()
  )

  private val __score: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "away",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "home",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "pastPeriod",
      type = GraphQLString.type
    )
    .build()
  )

  private val __matchState: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "score",
      type = MatchScore.type.notNull()
    )
    .selections(__score)
    .build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    )
    .build()
  )

  private val __results: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "attendance",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    )
    .selections(__away)
    .build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    )
    .selections(__home)
    .build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    )
    .selections(__kickoff)
    .build(),
    CompiledField.Builder(
      name = "matchState",
      type = MatchState.type.notNull()
    )
    .selections(__matchState)
    .build()
  )

  private val __matches: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "results",
      type = Match.type.notNull().list().notNull()
    )
    .selections(__results)
    .build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "matches",
      type = MatchResultList.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      )
      .build(),
      CompiledArgument.Builder(
        name = "from",
        value = CompiledVariable("from")
      )
      .build(),
      CompiledArgument.Builder(
        name = "to",
        value = CompiledVariable("to")
      )
      .build()))
    .selections(__matches)
    .build()
  )
}
