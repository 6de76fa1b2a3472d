/*
 * Describes the field tree of a match-list query, which the Apollo runtime walks to read or
 * normalize the results. __root selects matches for a channel, a set of competition keys and a
 * from/to range. __matches adds the paging counters and the results list, and __results describes
 * each match, branching into team, key-value, ticket-link and match-state sub-selections. Every
 * nested list is declared above the list that embeds it, since object properties initialize in
 * declaration order and a forward reference would capture null.
 */
package de.dradatec.miasanmia.arenaapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.ArenaKeyValueSelections
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchPeriodScore
import de.dradatec.miasanmia.type.MatchResultList
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaLinkSelections
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeamSelections

public object MatchesArenaQuerySelections {
  /**
   * The four key-value lists below have identical contents. Each pairs __typename with the
   * KeyValue fragment, so the same ArenaKeyValueSelections fields are read for competition, match
   * day, season and team data.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root).build()
  )

  /**
   * seasonData is the only non-null entry here. competitionData, matchDayData and teamData are
   * declared nullable, so a match may come back with any of them missing.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData).build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(__matchDayData).build(),
    CompiledField.Builder(
      name = "seasonData",
      type = KeyValue.type.notNull()
    ).selections(__seasonData).build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).selections(__teamData).build()
  )

  /**
   * startDate is required and endDate is optional, so a kickoff may carry only a start.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Team objects are matched through __typename, so only a SoccerTeam receives the
   * ArenaTeamSelections fields; the home list below is built the same way.
   */
  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root).build()
  )

  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root).build()
  )

  /**
   * Ticket links resolve through the Link fragment. Because ticketLinks is a non-null list of
   * non-null links, a match with no links yields an empty list.
   */
  private val __ticketLinks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(ArenaLinkSelections.__root).build()
  )

  /**
   * The home and away scores are typed as strings, not integers. relevance is the only optional
   * field, so an entry can hold home, away and period with relevance null.
   */
  private val __scoresPerPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = MatchPeriod.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "relevance",
      type = ScoreRelevance.type
    ).build()
  )

  /**
   * matchStateType is declared non-null while matchPeriod may be null. scoresPerPeriod holds one
   * MatchPeriodScore object per entry, each with the fields in __scoresPerPeriod.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "scoresPerPeriod",
      type = MatchPeriodScore.type.notNull().list().notNull()
    ).selections(__scoresPerPeriod).build()
  )

  /**
   * Each match has a non-null id, selectedData, kickoff, ticketLinks and matchState. stadium and
   * both teams are nullable and need null handling by readers.
   */
  private val __results: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(__selectedData).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(__kickoff).build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home).build(),
    CompiledField.Builder(
      name = "ticketLinks",
      type = Link.type.notNull().list().notNull()
    ).selections(__ticketLinks).build(),
    CompiledField.Builder(
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(__matchState).build()
  )

  /**
   * total is non-null while offset and count may be null. results is a non-null list of non-null
   * Match objects described by __results.
   */
  private val __matches: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "results",
      type = Match.type.notNull().list().notNull()
    ).selections(__results).build()
  )

  /**
   * All four arguments come from operation variables of the same names, as in matches(channelId:
   * $channelId, competitionKeys: $competitionKeys, from: $from, to: $to). Their values form part
   * of the field's identity in Apollo's normalized cache, so a different date range is stored as a
   * separate entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matches",
      type = MatchResultList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "competitionKeys",
        value = CompiledVariable("competitionKeys")
      ).build(),
      CompiledArgument.Builder(
        name = "from",
        value = CompiledVariable("from")
      ).build(),
      CompiledArgument.Builder(
        name = "to",
        value = CompiledVariable("to")
      ).build()
    ))
    .selections(__matches).build()
  )
}
