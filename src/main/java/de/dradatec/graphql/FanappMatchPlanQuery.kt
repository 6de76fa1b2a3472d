/*
 * Describes a GraphQL query for a team's match plan in a channel, optionally narrowed by season
 * and competition. Variables go out through the generated variables adapter, and the response
 * adapter parses the reply into Data, MatchPlan, Match and AppSponsorBanner. Each match and the
 * banner carry their __typename plus fragment data, so their fields live in the
 * FanappMatchFragment and FanappSponsorBanner classes. The document string inlines every fragment
 * those two reach, including the nested image, team and link fragments, because GraphQL requires
 * each referenced fragment to be defined in the same request.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.adapter.FanappMatchPlanQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappMatchPlanQuery_VariablesAdapter
import de.dradatec.graphql.fragment.FanappMatchFragment
import de.dradatec.graphql.fragment.FanappSponsorBanner
import de.dradatec.graphql.selections.FanappMatchPlanQuerySelections

/**
 * seasonKey and competitionKey are Optional, so Absent omits the variable while Present(null)
 * sends an explicit null. channelId and teamKey are required non-null values.
 */
data class FanappMatchPlanQuery(
  val channelId: String,
  val seasonKey: Optional<String?>,
  val competitionKey: Optional<String?>,
  val teamKey: String
) : Query<FanappMatchPlanQuery.Data> {
  override fun id(): String = "3148b1e3af5c3c704d153ec7fb785f9a32ff0d9d7c01f5b4a72485f8bfe7a7e1"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "FanappMatchPlan"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FanappMatchPlanQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FanappMatchPlanQuery_ResponseAdapter.Data.obj()

  /**
   * rootField exposes the compiled selection tree from FanappMatchPlanQuerySelections, which
   * Apollo's normalized cache walks, so it has to match OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", de.dradatec.graphql.type.Query.type)
      .selections(FanappMatchPlanQuerySelections.__root).build()

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query FanappMatchPlan(${'$'}channelId: String!, ${'$'}seasonKey: String, ${'$'}competitionKey: String, ${'$'}teamKey: String!) { matchPlan(channelId: ${'$'}channelId, seasonKey: ${'$'}seasonKey, competitionKey: ${'$'}competitionKey, teamKey: ${'$'}teamKey) { matches { __typename ...FanappMatchFragment } appSponsorBanner { __typename ...FanappSponsorBanner } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappMatchesTeam on SoccerTeam { logo { __typename ...FanappImagePresetFragment } nameMedium ownTeam teamId nameShort name }  fragment FanappMatchFragment on Match { id sportsDataId stadium attendance home { __typename ...FanappMatchesTeam } away { __typename ...FanappMatchesTeam } kickoff { startDate endDate } selectedData { matchDayData { key value } competitionData { key value } } matchState { matchPeriod matchStateType scoresPerPeriod { home away period relevance } timeInfo { additionalDescriptionLong additionalDescriptionShort descriptionLong descriptionShort showClock } } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappSponsorBanner on Banner { id imageLarge { __typename ...FanappImagePresetFragment } imageSmall { __typename ...FanappImagePresetFragment } link { __typename ...FanappLinkFragment } sponsorName adMarker name }"
  }

  data class Data(
    val matchPlan: MatchPlan?
  ) : Query.Data

  /**
   * matchPlan may be null in Data, but once it is present matches is a non-null list, while
   * appSponsorBanner may still be null.
   */
  data class MatchPlan(
    val matches: List<Match>,
    val appSponsorBanner: AppSponsorBanner?
  )

  data class Match(
    val __typename: String,
    val fanappMatchFragment: FanappMatchFragment
  )

  data class AppSponsorBanner(
    val __typename: String,
    val fanappSponsorBanner: FanappSponsorBanner
  )
}
