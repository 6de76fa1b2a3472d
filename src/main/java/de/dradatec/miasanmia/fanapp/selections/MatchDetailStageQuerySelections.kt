/*
 * Describes, as Apollo compiled selections, the fields a match-detail query reads for a stage
 * header: the page's hero image and a match with its teams, goals, state with clock texts,
 * kickoff, venue, broadcasts and selected key-value data. Lists are linked bottom-up through
 * selections() in declaration order, and only __root is public. Shared fragment objects supply the
 * image, kickoff, team, goal and state fields, each spread next to a non-null __typename so the
 * concrete type can be matched.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.fanapp.fragment.selections.GoalFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.KickoffFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.MatchStateFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeamFragmentSelections
import de.dradatec.miasanmia.type.Goal
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.TimeInfo

/**
 * As with any object of this kind, each list must be declared above the lists that reference it,
 * because the vals are built in textual order.
 */
public object MatchDetailStageQuerySelections {
  /**
   * Hero image of the page. The image fields come from ImagePresetFragmentSelections and are
   * applied when __typename is ImageFragment.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      ).selections(ImagePresetFragmentSelections.__root).build()
  )

  private val __kickoff: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "ScheduleTime",
        possibleTypes = listOf("ScheduleTime")
      ).selections(KickoffFragmentSelections.__root).build()
  )

  /**
   * Home and away are separate lists, although both use the team fragment.
   */
  private val __home: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerTeam",
        possibleTypes = listOf("SoccerTeam")
      ).selections(TeamFragmentSelections.__root).build()
  )

  private val __away: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerTeam",
        possibleTypes = listOf("SoccerTeam")
      ).selections(TeamFragmentSelections.__root).build()
  )

  /**
   * Applied to every element of the required goals list.
   */
  private val __goals: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Goal",
        possibleTypes = listOf("Goal")
      ).selections(GoalFragmentSelections.__root).build()
  )

  /**
   * Texts for the match clock. showClock, descriptionLong and descriptionShort are required, while
   * both additional descriptions are nullable and may be absent.
   */
  private val __timeInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "showClock",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(name = "descriptionLong",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(name = "descriptionShort",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(name = "additionalDescriptionLong",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(name = "additionalDescriptionShort",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Besides the MatchState fragment spread, this state also selects timeInfo. That field sits
   * outside the fragment, so it is read for every non-null matchState.
   */
  private val __matchState: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchState",
        possibleTypes = listOf("MatchState")
      ).selections(MatchStateFragmentSelections.__root).build(),
      CompiledField.Builder(name = "timeInfo",
        type = TimeInfo.type.notNull()
      ).selections(__timeInfo).build()
  )

  /**
   * key and value are both non-null strings, while the KeyValue parent itself may be null.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "key",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(name = "value",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Same key and value shape as __matchDayData, kept as its own list for competitionData.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "key",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(name = "value",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Both entries are nullable KeyValue objects, so either can be missing while selectedData itself
   * is required.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "matchDayData",
        type = KeyValue.type
      ).selections(__matchDayData).build(),
      CompiledField.Builder(name = "competitionData",
        type = KeyValue.type
      ).selections(__competitionData).build()
  )

  /**
   * id is a required GraphQLID. tvBroadcasts is [String!]!, so a match without broadcasts yields
   * an empty list, not null. attendance, stadium, home and away are nullable.
   */
  private val __match: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "attendance",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "stadium",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(name = "tvBroadcasts",
        type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(name = "kickoff",
        type = ScheduleTime.type.notNull()
      ).selections(__kickoff).build(),
      CompiledField.Builder(name = "home",
        type = SoccerTeam.type
      ).selections(__home).build(),
      CompiledField.Builder(name = "away",
        type = SoccerTeam.type
      ).selections(__away).build(),
      CompiledField.Builder(name = "goals",
        type = Goal.type.notNull().list().notNull()
      ).selections(__goals).build(),
      CompiledField.Builder(name = "matchState",
        type = MatchState.type.notNull()
      ).selections(__matchState).build(),
      CompiledField.Builder(name = "selectedData",
        type = SelectedData.type.notNull()
      ).selections(__selectedData).build()
  )

  /**
   * heroImage and match are both non-null. If the server returns null for either, GraphQL's null
   * propagation nulls the nearest nullable parent, which here is matchPage.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "heroImage",
        type = ImageFragment.type.notNull()
      ).selections(__heroImage).build(),
      CompiledField.Builder(name = "match",
        type = Match.type.notNull()
      ).selections(__match).build()
  )

  /**
   * Root selection: matchPage takes channelId and matchId from the operation variables. It is
   * nullable, so it absorbs null propagation from the required children below.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "matchPage",
        type = MatchPage.type
      ).arguments(listOf(
          CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channelId")
          ).build(),
          CompiledArgument.Builder(
            name = "matchId",
            value = CompiledVariable("matchId")
          ).build()
      )
      ).selections(__matchPage).build()
  )
}
