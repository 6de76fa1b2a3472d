/*
 * Defines a GraphQL query that fetches the statistics page of one match, given a channel id and a
 * match id. Apollo writes the two variables as JSON through serializeVariables, sends the document
 * text, and parses the reply into the nested Data classes through the response adapter. rootField
 * supplies the selection tree, rooted at the schema's Query type. The nested classes follow the
 * document's shape: a match page holds the home and away teams and a list of sub-pages, and a
 * sub-page carries team statistics only when its data is of the statistics type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.MatchStatisticsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchStatisticsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeamFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment
import de.dradatec.miasanmia.fanapp.selections.MatchStatisticsQuerySelections
import de.dradatec.miasanmia.type.MatchSubPageType

data class MatchStatisticsQuery(
  val channelId: String,
  val matchId: String,
) : Query<MatchStatisticsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads channelId and matchId from this instance, matching $channelId:
    // String! and $matchId: ID! in the document.
    MatchStatisticsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MatchStatisticsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", de.dradatec.miasanmia.type.Query.type)
      .selections(MatchStatisticsQuerySelections.__root)
      .build()
  }

  /**
   * matchPage is nullable, so callers must handle a reply where the server returns no page for the
   * given ids.
   */
  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val match: Match,
    val subPages: List<SubPage>,
  )

  /**
   * Either team may be null, while match itself is always present when matchPage is.
   */
  data class Match(
    val away: Away?,
    val home: Home?,
  )

  /**
   * Team fields are reached only through teamFragment, because the document selects them through
   * the TeamFragment spread; __typename is selected beside it.
   */
  data class Away(
    val __typename: String,
    val teamFragment: TeamFragment,
  )

  data class Home(
    val __typename: String,
    val teamFragment: TeamFragment,
  )

  data class SubPage(
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * onSoccerMatchPageStatistics is filled only when __typename matches the inline fragment on
   * SoccerMatchPageStatistics; for any other sub-page type it is null.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onSoccerMatchPageStatistics: OnSoccerMatchPageStatistics?,
  )

  data class OnSoccerMatchPageStatistics(
    val homeTeamStatistics: HomeTeamStatistics,
    val awayTeamStatistics: AwayTeamStatistics,
  )

  data class HomeTeamStatistics(
    val __typename: String,
    val teamStatisticsFragment: TeamStatisticsFragment,
  )

  data class AwayTeamStatistics(
    val __typename: String,
    val teamStatisticsFragment: TeamStatisticsFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "00f482b8bde1df3a4b4bfa2cc39fdfa86d52dd9cfb18865486bd27363428af93"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so $channelId reaches the server as a
     * GraphQL variable instead of being treated as a Kotlin template. The fragment definitions
     * after the query are needed because the query and its fragments refer to them.
     */
    val OPERATION_DOCUMENT: String
      get() = """query MatchStatistics(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { match { away { __typename ...TeamFragment } home { __typename ...TeamFragment } } subPages { matchSubPageType matchSubPageData { __typename ... on SoccerMatchPageStatistics { homeTeamStatistics { __typename ...TeamStatisticsFragment } awayTeamStatistics { __typename ...TeamStatisticsFragment } } } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment TeamFragment on SoccerTeam { teamId name nameShort nameMedium logo { __typename ...ImagePresetFragment } ownTeam }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment PlayerFragment on SoccerPlayer { name knownName shirtNumber playerId teamId position { positionKey positionName } link { __typename ...LinkFragment } headShot { __typename ...ImagePresetFragment } }  fragment TeamStatisticsFragment on SoccerMatchTeamStatistics { teamStatisticsDetails { corners crosses duelQuote fouls offsides passes possession totalScoringAttempt totalShots } playersStatistics { player { __typename ...PlayerFragment } playerStatisticsDetails { totalScoringAttempts duelsWon touches wasFouled } } }"""

    const val OPERATION_NAME: String = "MatchStatistics"
  }
}
