/*
 * Describes, as a tree of Apollo compiled selections, which fields a match-detail query reads for
 * a matchday view: the match page for a channel and match, the main match, and the foreign matches
 * of any MatchDay sub page. Each private list is the selection set of one field and is passed to
 * its parent through selections(), so the tree is built bottom-up and only __root is exposed. Most
 * nested objects select a non-null __typename next to a fragment spread whose fields live in the
 * shared fragment selection objects.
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
import de.dradatec.miasanmia.fanapp.fragment.selections.KickoffFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.MatchStateFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.TeamFragmentSelections
import de.dradatec.miasanmia.type.ForeignMatch
import de.dradatec.miasanmia.type.Goal
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SoccerTeam

/**
 * The lists are vals of an object, so they are built once, in textual order, on first access. A
 * list must therefore stand above every list that passes it to selections(); otherwise the parent
 * would capture a null child.
 */
public object MatchDetailMatchdayQuerySelections {
  /**
   * Read under match.matchState. __typename is selected with the spread so that the concrete type
   * can be checked before the MatchState fragment fields from MatchStateFragmentSelections are
   * applied.
   */
  private val __matchState: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchState",
        possibleTypes = listOf("MatchState")
      ).selections(MatchStateFragmentSelections.__root).build()
  )

  /**
   * Same pattern for kickoff: the fragment applies only when __typename is ScheduleTime, the one
   * possible type listed.
   */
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
   * The home team gets its own list even though away spreads the same TeamFragmentSelections, so
   * each field keeps a separate selection set.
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

  /**
   * Away team, resolved through the same team fragment as __home.
   */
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
   * Applied to every element of the goals list, so each Goal entry carries its own __typename and
   * the goal fragment fields.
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
   * Type modifiers mirror the schema. attendance, home and away have no notNull() and may come
   * back null, while matchState, kickoff and goals must be present. For example, goals is
   * Goal.type.notNull().list().notNull(), which is [Goal!]!: the list and each element are
   * required, but an empty list is valid.
   */
  private val __match: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "attendance",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(name = "matchState",
        type = MatchState.type.notNull()
      ).selections(__matchState).build(),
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
      ).selections(__goals).build()
  )

  /**
   * This list has the same content as __matchState but is used under foreignMatches. The numeric
   * suffix keeps the names unique, and editing one copy leaves the other selection unchanged.
   */
  private val __matchState1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchState",
        possibleTypes = listOf("MatchState")
      ).selections(MatchStateFragmentSelections.__root).build()
  )

  private val __kickoff1: List<CompiledSelection> = listOf(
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
   * Home and away of each foreign match; both again spread TeamFragmentSelections.
   */
  private val __home1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerTeam",
        possibleTypes = listOf("SoccerTeam")
      ).selections(TeamFragmentSelections.__root).build()
  )

  private val __away1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "SoccerTeam",
        possibleTypes = listOf("SoccerTeam")
      ).selections(TeamFragmentSelections.__root).build()
  )

  private val __goals1: List<CompiledSelection> = listOf(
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
   * Each foreign match selects the same fields as __match except attendance. Because
   * foreignMatches is a list, this set is applied to every element.
   */
  private val __foreignMatches: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "matchState",
        type = MatchState.type.notNull()
      ).selections(__matchState1).build(),
      CompiledField.Builder(name = "kickoff",
        type = ScheduleTime.type.notNull()
      ).selections(__kickoff1).build(),
      CompiledField.Builder(name = "home",
        type = SoccerTeam.type
      ).selections(__home1).build(),
      CompiledField.Builder(name = "away",
        type = SoccerTeam.type
      ).selections(__away1).build(),
      CompiledField.Builder(name = "goals",
        type = Goal.type.notNull().list().notNull()
      ).selections(__goals1).build()
  )

  /**
   * Body of the inline fragment on MatchDay. foreignMatches is [ForeignMatch!]!, so a MatchDay
   * yields a list, possibly empty, but never null.
   */
  private val __onMatchDay: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "foreignMatches",
        type = ForeignMatch.type.notNull().list().notNull()
      ).selections(__foreignMatches).build()
  )

  /**
   * matchSubPageData is selected only through __typename and a spread on MatchDay. For any other
   * concrete type, only __typename is read and foreignMatches is absent.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "MatchDay",
        possibleTypes = listOf("MatchDay")
      ).selections(__onMatchDay).build()
  )

  /**
   * Each sub page asks only for matchSubPageData, which is nullable, so a sub page may carry no
   * data at all.
   */
  private val __subPages: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "matchSubPageData",
        type = MatchSubPageData.type
      ).selections(__matchSubPageData).build()
  )

  /**
   * Inside a page, match is required and subPages is a required list of required entries.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "match",
        type = Match.type.notNull()
      ).selections(__match).build(),
      CompiledField.Builder(name = "subPages",
        type = MatchSubPage.type.notNull().list().notNull()
      ).selections(__subPages).build()
  )

  /**
   * Entry point of the tree. matchPage takes channelId and matchId as CompiledVariable references,
   * which are filled from the operation's variables when it runs. The field is nullable, so a null
   * from a required child below stops here instead of nulling the whole response.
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
