/*
 * Describes one GraphQL query for a match page: given a channel id and a match id, it sends a
 * query text and returns the match, its sub-pages with optional standings tables, and a hero
 * image. The Apollo client reads the id, name and document from the companion constants and writes
 * the two fields of the data class as the variables. It parses the JSON reply through the response
 * adapter into the nested data classes below. These classes mirror the field tree of the query
 * text, so changing one means changing the other and the adapters with it.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.FlashTablePageQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.FlashTablePageQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.FlashTablePageQuerySelections
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift

/**
 * The two constructor fields are the query variables; being a data class, two queries with equal
 * ids compare equal.
 */
data class FlashTablePageQuery(
  val channelId: String,
  val matchId: String,
) : Query<FlashTablePageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId and matchId as the JSON variables object that goes with OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = FlashTablePageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Reads the reply's data object into Data; the field order and nullability there must match the
   * classes below.
   */
  override fun adapter(): Adapter<Data> = FlashTablePageQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree, typed as the schema's Query type, with the nested fields taken
   * from FlashTablePageQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(FlashTablePageQuerySelections.__root).build()

  /**
   * matchPage is null when the server returns no page for the given ids.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val match: Match,
    val subPages: List<SubPage>,
    val heroImage: HeroImage,
  )

  data class Match(
    val id: String,
    val sportsDataId: String?,
    val selectedData: SelectedData,
  )

  data class SelectedData(
    val competitionData: CompetitionData?,
  )

  data class CompetitionData(
    val key: String,
    val value: String,
  )

  data class SubPage(
    val id: String,
    val path: String,
    val pageTitle: String,
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * __typename is always filled; onMatchDayStandings is filled only when it is MatchDayStandings,
   * per the inline fragment in the query text.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onMatchDayStandings: OnMatchDayStandings?,
  )

  data class OnMatchDayStandings(
    val totalStandings: List<TotalStanding>,
  )

  /**
   * scoreDifference is a String while the other scores are Int, so it is shown as received rather
   * than computed here.
   */
  data class TotalStanding(
    val team: Team,
    val rank: Int,
    val rankShift: RankShift,
    val rankMarker: RankMarker?,
    val previousRank: Int?,
    val matchesWon: Int,
    val matchesLost: Int,
    val matchesDrawn: Int,
    val scoreFor: Int,
    val scoreAgainst: Int,
    val scoreDifference: String,
    val points: Int,
  )

  data class Team(
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo,
    val ownTeam: Boolean,
  )

  /**
   * url is typed Any, so callers must convert it before use.
   */
  data class Logo(
    val url: Any,
  )

  data class HeroImage(
    val url: Any,
    val alt: String,
    val caption: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c287f94d6f60e894b41db9747b5f742341042ceff0b8cc71b5029d74dfa98312"

    const val OPERATION_NAME: String = "FlashTablePage"

    /**
     * The getter rebuilds the text on each call; ${'$'} puts a literal dollar sign before the
     * GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query FlashTablePage(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { match { id sportsDataId selectedData { competitionData { key value } } } subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on MatchDayStandings { totalStandings { team { name nameMedium nameShort logo { url } ownTeam } rank rankShift rankMarker previousRank matchesWon matchesLost matchesDrawn scoreFor scoreAgainst scoreDifference points } } } } heroImage { url alt caption } } }"
  }
}
