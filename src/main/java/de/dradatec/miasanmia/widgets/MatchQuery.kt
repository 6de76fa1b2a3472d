/*
 * Defines a GraphQL query, through Apollo Kotlin's Query interface, that fetches one match by
 * channel id and match id. The variables adapter writes this instance's two properties as the
 * request variables. The response adapter parses the reply into the nested Data tree, whose
 * nullable fields follow the query document. The KV and ArenaTeam fragments supply the typed
 * contents of the selected-data entries and the two teams. rootField ties the selection set to the
 * schema's Query type.
 */
package de.dradatec.miasanmia.widgets

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.widgets.adapter.MatchQuery_ResponseAdapter
import de.dradatec.miasanmia.widgets.adapter.MatchQuery_VariablesAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeam
import de.dradatec.miasanmia.widgets.fragment.KV
import de.dradatec.miasanmia.widgets.selections.MatchQuerySelections

/**
 * channelId and matchId are sent as the non-null $channelId (String!) and $matchId (ID!) variables
 * of the document.
 */
data class MatchQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchQuery.Data> {
  /**
   * match is nullable, so callers must handle a response that carries no match object.
   */
  data class Data(
    val match: Match?,
  ) : Query.Data

  /**
   * Nullability follows the selection in OPERATION_DOCUMENT: selectedData and kickoff are always
   * present, while the teams, stadium and attendance may be absent.
   */
  data class Match(
    val id: String,
    val sportsDataId: String?,
    val selectedData: SelectedData,
    val kickoff: Kickoff,
    val stadium: String?,
    val attendance: Int?,
    val away: Away?,
    val home: Home?,
  )

  /**
   * Each entry pairs a __typename with the KV fragment (key and value); only seasonData is
   * non-null.
   */
  data class SelectedData(
    val competitionData: CompetitionData?,
    val matchDayData: MatchDayData?,
    val seasonData: SeasonData,
    val teamData: TeamData?,
  )

  data class CompetitionData(
    val __typename: String,
    val kV: KV,
  )

  data class MatchDayData(
    val __typename: String,
    val kV: KV,
  )

  data class SeasonData(
    val __typename: String,
    val kV: KV,
  )

  data class TeamData(
    val __typename: String,
    val kV: KV,
  )

  /**
   * startDate and endDate are typed Any, so callers must check or cast the decoded value before
   * use.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  /**
   * Away and Home share one shape: __typename plus the ArenaTeam fragment with names, logo and
   * ownTeam.
   */
  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  companion object {
    const val OPERATION_ID: String =
        "a5fafb4281239e00aeefb70aa9d654544be3e823ea16ca19fc45c095b89045b1"

    /**
     * ${'$'} inserts a literal dollar sign so that Kotlin does not read $channelId as a string
     * template; the fields listed here must match MatchQuerySelections and the adapters.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Match(${'$'}channelId: String!, ${'$'}matchId: ID!) { match(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { id sportsDataId selectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } } kickoff { startDate endDate } stadium attendance away { __typename ...ArenaTeam } home { __typename ...ArenaTeam } } }  fragment KV on KeyValue { key value }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...ImagePresetFragment } ownTeam }"

    const val OPERATION_NAME: String = "Match"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes channelId and matchId from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = MatchQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field, typed by the schema Query type, with the selections in
   * MatchQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(MatchQuerySelections.__root)
    .build()
}
