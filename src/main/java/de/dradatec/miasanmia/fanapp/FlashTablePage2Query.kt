/*
 * Defines a GraphQL query that takes a channel id and a match id and asks for the standings shown
 * on a match page. The variables adapter writes the two ids into the request, and the response
 * adapter reads the reply into the nested classes below: matchPage, then its subPages, then each
 * subpage's data. Standings come in three lists, total, home and away, and each entry wraps a
 * StandingsFragment.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.FlashTablePage2Query_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.FlashTablePage2Query_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.StandingsFragment
import de.dradatec.miasanmia.fanapp.selections.FlashTablePage2QuerySelections
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * Both ids are required and non-null, matching the String! and ID! variables declared in the
 * operation document.
 */
data class FlashTablePage2Query(
  val channelId: String,
  val matchId: String,
) : Query<FlashTablePage2Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId and matchId as the JSON variables of the request by passing this instance to
   * the generated variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = FlashTablePage2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = FlashTablePage2Query_ResponseAdapter.Data.obj()

  /**
   * Root field named data, of the schema's Query type, whose generated selection set describes
   * which fields the response holds.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = de.dradatec.miasanmia.type.Query.type
      ).selections(FlashTablePage2QuerySelections.__root)
    .build()

  data class Data(
    val matchPage: MatchPage?,
  ) : Query.Data

  data class MatchPage(
    val subPages: List<SubPage>,
  )

  data class SubPage(
    val matchSubPageType: MatchSubPageType,
    val matchSubPageData: MatchSubPageData?,
  )

  /**
   * __typename tells which type the subpage data is; onMatchDayStandings is filled only when that
   * type is MatchDayStandings, as selected by the inline fragment.
   */
  data class MatchSubPageData(
    val __typename: String,
    val onMatchDayStandings: OnMatchDayStandings?,
  )

  data class OnMatchDayStandings(
    val totalStandings: List<TotalStanding>,
    val homeStandings: List<HomeStanding>,
    val awayStandings: List<AwayStanding>,
  )

  data class TotalStanding(
    val __typename: String,
    val standingsFragment: StandingsFragment,
  )

  data class HomeStanding(
    val __typename: String,
    val standingsFragment: StandingsFragment,
  )

  data class AwayStanding(
    val __typename: String,
    val standingsFragment: StandingsFragment,
  )

  companion object {
    /**
     * Value returned by id() to identify this operation.
     */
    const val OPERATION_ID: String =
        "da5797e955889b72b8ff72f1a4f671fa09f54fd2b398fd51e1dc60c2516c5318"

    /**
     * The text also carries TeamFragment and ImagePresetFragment, which StandingsFragment spreads
     * through team and logo, so every fragment spread in the query is defined.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FlashTablePage2(\$channelId: String!, \$matchId: ID!) { matchPage(channelId: \$channelId, matchId: \$matchId) { subPages { matchSubPageType matchSubPageData { __typename ... on MatchDayStandings { totalStandings { __typename ...StandingsFragment } homeStandings { __typename ...StandingsFragment } awayStandings { __typename ...StandingsFragment } } } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment TeamFragment on SoccerTeam { teamId name nameShort nameMedium logo { __typename ...ImagePresetFragment } ownTeam }  fragment StandingsFragment on MatchDayStandingPlace { rank rankShift rankMarker matchesWon matchesLost matchesDrawn points scoreDifference team { __typename ...TeamFragment } }"

    const val OPERATION_NAME: String = "FlashTablePage2"
  }
}
