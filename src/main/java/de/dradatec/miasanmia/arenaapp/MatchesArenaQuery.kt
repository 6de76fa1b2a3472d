/*
 * Defines a GraphQL query, built on Apollo Kotlin, that fetches matches for one channel within a
 * `from`/`to` range, with an optional filter on competition keys. The variables adapter writes
 * this object's fields as the operation variables. The response adapter reads the reply into the
 * nested data classes, which follow the selection set in OPERATION_DOCUMENT. rootField joins the
 * generated selections to the schema's Query type.
 */
package de.dradatec.miasanmia.arenaapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.arenaapp.adapter.MatchesArenaQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.adapter.MatchesArenaQuery_VariablesAdapter
import de.dradatec.miasanmia.arenaapp.selections.MatchesArenaQuerySelections
import de.dradatec.miasanmia.article.fragment.ArenaKeyValue
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.widgets.fragment.ArenaLink
import de.dradatec.miasanmia.widgets.fragment.ArenaTeam

/**
 * `from` and `to` are typed Any because they map to the DateTime custom scalar. competitionKeys
 * defaults to Optional.Absent, which is distinct from a present null value.
 */
data class MatchesArenaQuery(
  val channelId: String,
  val competitionKeys: Optional<List<String>> = Optional.Absent,
  val from: Any,
  val to: Any,
) : Query<MatchesArenaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Serialization goes through the variables adapter, so any new constructor property must also be
   * written there to reach the server.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchesArenaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() turns the response adapter for Data into an Adapter for the whole JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchesArenaQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree as a root field named "data" of the schema Query type, with its
   * children taken from MatchesArenaQuerySelections.__root.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = de.dradatec.miasanmia.type.Query.type
    )
    .selections(MatchesArenaQuerySelections.__root)
    .build()
  }

  data class Data(
    val matches: Matches,
  ) : Query.Data

  /**
   * Only total is non-null; offset and count may be missing from the reply.
   */
  data class Matches(
    val total: Int,
    val offset: Int?,
    val count: Int?,
    val results: List<Result>,
  )

  /**
   * home and away are nullable, so a match without an assigned team still parses.
   */
  data class Result(
    val id: String,
    val selectedData: SelectedData,
    val kickoff: Kickoff,
    val stadium: String?,
    val away: Away?,
    val home: Home?,
    val ticketLinks: List<TicketLink>,
    val matchState: MatchState,
  )

  data class SelectedData(
    val competitionData: CompetitionData?,
    val matchDayData: MatchDayData?,
    val seasonData: SeasonData,
    val teamData: TeamData?,
  )

  /**
   * Each class that pairs __typename with a fragment object stores the fragment's fields, such as
   * key and value, inside that object rather than as direct properties.
   */
  data class CompetitionData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue,
  )

  data class MatchDayData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue,
  )

  data class TeamData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue,
  )

  /**
   * Both dates use the DateTime scalar, so they arrive as Any; only endDate may be null.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class SeasonData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue,
  )

  /**
   * Per-period scores are held as strings, not numbers.
   */
  data class ScoresPerPeriod(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?,
  )

  data class TicketLink(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  data class MatchState(
    val matchStateType: MatchStateType,
    val matchPeriod: MatchPeriod?,
    val scoresPerPeriod: List<ScoresPerPeriod>,
  )

  companion object {
    const val OPERATION_ID: String =
        "7f9b27da254d017cea149778d8ff0651793d0973d583b81b2d9a8421baccaeef"

    const val OPERATION_NAME: String = "MatchesArena"

    // `${'$'}` produces a literal dollar sign, which stops Kotlin string templating. The text
    // lists ImagePresetFragment because the ArenaTeam fragment spreads it.
    val OPERATION_DOCUMENT: String
      get() = "query MatchesArena(${'$'}channelId: String!, ${'$'}competitionKeys: [String!], ${'$'}from: DateTime!, ${'$'}to: DateTime!) { matches(channelId: ${'$'}channelId, competitionKeys: ${'$'}competitionKeys, from: ${'$'}from, to: ${'$'}to) { total offset count results { id selectedData { competitionData { __typename ...ArenaKeyValue } matchDayData { __typename ...ArenaKeyValue } seasonData { __typename ...ArenaKeyValue } teamData { __typename ...ArenaKeyValue } } kickoff { startDate endDate } stadium away { __typename ...ArenaTeam } home { __typename ...ArenaTeam } ticketLinks { __typename ...ArenaLink } matchState { matchStateType matchPeriod scoresPerPeriod { home away period relevance } } } } }  fragment ArenaKeyValue on KeyValue { key value }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...ImagePresetFragment } ownTeam }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }"
  }
}
