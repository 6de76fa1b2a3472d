/*
 * Declares a GraphQL query for the Apollo Kotlin client that fetches the next-match information
 * for one channel: content mode, match details with kickoff and both teams, and a teaser. The
 * query object supplies the operation id, text and name, writes its channelId variable through the
 * variables adapter, and parses the response into the nested data classes through the response
 * adapter. rootField links the selection tree to the schema's Query type. The nested classes
 * mirror the selection set, and the fragment-backed ones pair a __typename with the parsed
 * fragment data.
 */
package de.dradatec.miasanmia.widgets

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.type.StadiumAppContentMode
import de.dradatec.miasanmia.widgets.adapter.NextMatchInformationQuery_ResponseAdapter
import de.dradatec.miasanmia.widgets.adapter.NextMatchInformationQuery_VariablesAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeam
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch
import de.dradatec.miasanmia.widgets.selections.NextMatchInformationQuerySelections

/**
 * channelId is the only variable. It is declared String! in the document, so it is non-null here.
 */
data class NextMatchInformationQuery(
  val channelId: String,
) : Query<NextMatchInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId into the JSON variables object that is sent with the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = NextMatchInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated response adapter so that it reads the JSON object under "data".
   */
  override fun adapter(): Adapter<Data> = NextMatchInformationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled root field "data", typed as the schema's Query type, from the generated
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(NextMatchInformationQuerySelections.__root).build()

  /**
   * The top-level result is nullable, so a missing or null stadiumAppNextMatchInformation arrives
   * as null rather than failing the parse.
   */
  data class Data(
    val stadiumAppNextMatchInformation: StadiumAppNextMatchInformation?,
  ) : Query.Data

  data class StadiumAppNextMatchInformation(
    val appContentMode: StadiumAppContentMode?,
    val match: Match?,
    val matchTeaser: MatchTeaser?,
  )

  data class Match(
    val id: String,
    val stadium: String?,
    val kickoff: Kickoff,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?,
  )

  /**
   * The date fields use a custom scalar with no mapped Kotlin type, so they arrive as Any. Callers
   * must check the runtime type before using them.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  data class SelectedData(
    val __typename: String,
    val selectedDataMatch: SelectedDataMatch,
  )

  /**
   * The fragment data is held non-null, so reading arenaTeam needs no null check once Home itself
   * is non-null.
   */
  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class MatchTeaser(
    val __typename: String,
    val arenaTeaser: ArenaTeaser,
  )

  companion object {
    const val OPERATION_ID: String =
        "1b281817e182f77b11d275d2e0e784ea712b98738ee8e48f3057c429c5173002"

    /**
     * ${'$'} puts a literal dollar sign into the text instead of starting a Kotlin template. The
     * same $channelId is passed both to stadiumAppNextMatchInformation and to matchTeaser.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NextMatchInformation(${'$'}channelId: String!) { stadiumAppNextMatchInformation(channelId: ${'$'}channelId) { appContentMode match { id stadium kickoff { startDate endDate } selectedData { __typename ...SelectedDataMatch } home { __typename ...ArenaTeam } away { __typename ...ArenaTeam } } matchTeaser(channelId: ${'$'}channelId) { __typename ...ArenaTeaser } } }" +
          "  fragment KV on KeyValue { key value }" +
          "  fragment SelectedDataMatch on SelectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } }" +
          "  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }" +
          "  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...ImagePresetFragment } ownTeam }" +
          "  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }" +
          "  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }" +
          "  fragment ArenaTeaser on Teaser { channelId id markers adMarker teamEmblems { __typename ...TeamEmblemsFragment } publicationDate tag teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"

    /**
     * name() returns this value, which matches the operation name in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "NextMatchInformation"
  }
}
