package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.NextMatchInformationQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.NextMatchInformationQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeam
import de.dradatec.miasanmia.article.fragment.ArenaTeaser
import de.dradatec.miasanmia.article.fragment.SelectedDataMatch
import de.dradatec.miasanmia.article.selections.NextMatchInformationQuerySelections
import de.dradatec.miasanmia.article.type.StadiumAppContentMode

data class NextMatchInformationQuery(
  val channelId: String,
) : Query<NextMatchInformationQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NextMatchInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NextMatchInformationQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the same selections as OPERATION_DOCUMENT for consumers such as the normalized
   * cache; the two must stay in step.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.article.type.Query.type
  ).selections(NextMatchInformationQuerySelections.__root).build()

  /**
   * The root field is nullable, so callers must handle a response without next-match information.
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
    val stadium: String?,
    val kickoff: Kickoff,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?,
  )

  /**
   * startDate is required and endDate is optional; both arrive typed as Any, so callers must cast
   * or parse them.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?,
  )

  /**
   * __typename is selected beside each fragment spread so the response adapter can read the
   * concrete type; Home, Away and MatchTeaser follow the same pattern.
   */
  data class SelectedData(
    val __typename: String,
    val selectedDataMatch: SelectedDataMatch,
  )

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
    /**
     * Sent instead of the full text when persisted queries are used, so it has to change whenever
     * OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "ac49d12e2309eb2ff540ebe8a3851d7a4eae0eb1b2647a56f71f1e849f5d8c9b"

    /**
     * The \$ escapes stop Kotlin from treating the GraphQL variables as string templates.
     * $channelId feeds both stadiumAppNextMatchInformation and matchTeaser, and every fragment
     * spread in the query must be defined later in this same string.
     */
    val OPERATION_DOCUMENT: String =
        "query NextMatchInformation(\$channelId: String!) { stadiumAppNextMatchInformation(channelId: \$channelId) { appContentMode match { stadium kickoff { startDate endDate } selectedData { __typename ...SelectedDataMatch } home { __typename ...ArenaTeam } away { __typename ...ArenaTeam } } matchTeaser(channelId: \$channelId) { __typename ...ArenaTeaser } } }  fragment KV on KeyValue { key value }  fragment SelectedDataMatch on SelectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers adMarker publicationDate showUpdated tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"

    const val OPERATION_NAME: String = "NextMatchInformation"
  }
}
