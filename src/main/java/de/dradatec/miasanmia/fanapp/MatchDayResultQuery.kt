package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.MatchDayResultQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchDayResultQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.MatchDayResultQuerySelections

/**
 * Because this is a data class, two queries with the same channelId and matchId compare equal.
 */
data class MatchDayResultQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchDayResultQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchDayResultQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MatchDayResultQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and takes the selection tree from
   * MatchDayResultQuerySelections, which must match the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.miasanmia.type.Query.type)
      .selections(MatchDayResultQuerySelections.__root)
      .build()

  /**
   * Away and Away1 are separate classes because the document selects away in two places, under
   * foreignMatches and under match, each with its own logo type.
   */
  data class Away(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo1,
    val ownTeam: Boolean,
  )

  data class Away1(
    val teamId: String,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val logo: Logo4,
    val ownTeam: Boolean,
  )

  companion object {
    // id() returns this value, so it has to change whenever OPERATION_DOCUMENT changes; a server
    // that looks queries up by id would otherwise run a different query.
    const val OPERATION_ID: String =
        "4bf30ac2e2479ab71c9cfa936805392ef7fc91000ff2ea9fe0a4edddf8888186"

    const val OPERATION_NAME: String = "MatchDayResult"

    // The backslashes keep Kotlin from treating $channelId and $matchId as string templates, so
    // the GraphQL variable names are sent literally. Both variables are declared non-null,
    // matching the non-null Kotlin properties.
    val OPERATION_DOCUMENT: String
      get() = "query MatchDayResult(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on MatchDay { foreignMatches { id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod scoresPerPeriod { home away period relevance } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } selectedData { matchDayData { key value } competitionData { key value } } } } } } match { attendance id kickoff { startDate endDate } stadium attendance home { teamId name nameMedium nameShort logo { url } ownTeam } away { teamId name nameMedium nameShort logo { url } ownTeam } ticketLinks { target { __typename ... on InternalLink { id } ... on ExternalLink { url } } } selectedData { matchDayData { key value } competitionData { key value } } tvBroadcasts goals { team { teamId name nameMedium nameShort logo { url } ownTeam } player { playerId name knownName shirtNumber headShot { url alt caption } position { positionKey positionName } teamId memberType link { title __typename } } minute goalType } matchState { matchStateType completed matchPeriod scoresPerPeriod { home away period relevance } timeInfo { showClock descriptionLong descriptionShort additionalDescriptionLong additionalDescriptionShort } } relatedMatches { relatedMatchType match { id matchState { completed matchPeriod matchStateType scoresPerPeriod { home away period relevance } } kickoff { endDate startDate } selectedData { matchDayData { key value } competitionData { key value } } } } } heroImage { __typename ...ImagePresetFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }"
  }

  /**
   * There are three copies because competitionData is selected under foreignMatches, match and
   * relatedMatches.
   */
  data class CompetitionData(
    val key: String,
    val value: String,
  )

  data class CompetitionData1(
    val key: String,
    val value: String,
  )

  data class CompetitionData2(
    val key: String,
    val value: String,
  )
}
