/*
 * Defines a GraphQL query for one match in a channel, returning its selected key-value data,
 * kickoff times, stadium and both teams. The query object supplies the operation id, text and
 * name, and writes its two variables through the variables adapter. Its response adapter parses
 * the JSON into the nested data classes below. rootField links that tree to the compiled
 * selections under a "data" field of the schema's Query type.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.MatchQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.MatchQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaKeyValue
import de.dradatec.miasanmia.article.fragment.ArenaTeam
import de.dradatec.miasanmia.article.selections.MatchQuerySelections

data class MatchQuery(
  val channelId: String,
  val matchId: String
) : Query<MatchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares channelId as String! and matchId as ID!, so neither variable may be
    // null.
    MatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MatchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.article.type.Query.type
  ).selections(MatchQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String =
        "269723486abec2871dfb0978d8df8cb31d0a8c1bd2832e93b545b77b970ab48b"

    // ${'$'} yields a literal dollar sign so Kotlin does not treat $channelId as a string
    // template. TFPreset and Img appear because ArenaTeam's logo selects Img, which selects
    // TFPreset.
    val OPERATION_DOCUMENT: String =
        "query Match(${'$'}channelId: String!, ${'$'}matchId: ID!) { match(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { selectedData { competitionData { __typename ...ArenaKeyValue } matchDayData { __typename ...ArenaKeyValue } seasonData { __typename ...ArenaKeyValue } teamData { __typename ...ArenaKeyValue } } kickoff { startDate endDate } stadium away { __typename ...ArenaTeam } home { __typename ...ArenaTeam } } }  fragment ArenaKeyValue on KeyValue { key value }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }"

    const val OPERATION_NAME: String = "Match"
  }

  data class Data(
    val match: Match?
  ) : Query.Data

  data class Match(
    val selectedData: SelectedData,
    val kickoff: Kickoff,
    val stadium: String?,
    val away: Away?,
    val home: Home?
  )

  data class SelectedData(
    val competitionData: CompetitionData?,
    val matchDayData: MatchDayData?,
    val seasonData: SeasonData,
    val teamData: TeamData?
  )

  /**
   * Each wrapper keeps __typename beside the ArenaKeyValue fragment, matching the "__typename
   * ...ArenaKeyValue" selections.
   */
  data class CompetitionData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue
  )

  data class MatchDayData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue
  )

  data class SeasonData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue
  )

  data class TeamData(
    val __typename: String,
    val arenaKeyValue: ArenaKeyValue
  )

  /**
   * Both dates are typed Any, so callers must cast them; only endDate may be null.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?
  )

  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )

  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )
}
