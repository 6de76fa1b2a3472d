/*
 * Fetches, for one channel and team key, the sponsor banner attached to the match plan. The
 * variables adapter writes channelId and teamKey, and the response adapter maps the JSON onto
 * Data, MatchPlan and AppSponsorBanner. The banner's own fields are read into the shared
 * SponsorBanner fragment class. rootField gives the selection tree for that shape, and id,
 * document and name are fixed companion constants.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.MatchPlanQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchPlanQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.SponsorBanner
import de.dradatec.miasanmia.fanapp.selections.MatchPlanQuerySelections

data class MatchPlanQuery(
    val channelId: String,
    val teamKey: String,
) : Query<MatchPlanQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MatchPlanQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MatchPlanQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = de.dradatec.miasanmia.type.Query.type
          )
      .selections(MatchPlanQuerySelections.__root)
      .build()

  data class Data(
    val matchPlan: MatchPlan?,
  ) : Query.Data

  data class MatchPlan(
    val appSponsorBanner: AppSponsorBanner?,
  )

  /**
   * sponsorBanner is non-null, so its fields are read whenever appSponsorBanner exists; only the
   * outer levels, matchPlan and appSponsorBanner, may be null.
   */
  data class AppSponsorBanner(
    val __typename: String,
    val sponsorBanner: SponsorBanner,
  )

  companion object {
    const val OPERATION_ID: String = "832178c7b33e995fea20f351d1840ca4b11568569984eb4db369cfcecf5739dc"

    /**
     * ${'$'} yields a literal dollar sign inside a Kotlin string template, so the query sends
     * $channelId and $teamKey as GraphQL variables. The three fragment definitions follow the
     * operation because SponsorBanner spreads ImagePresetFragment and LinkFragment. GraphQL
     * requires every spread fragment to be defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query MatchPlan(${'$'}channelId: String!, ${'$'}teamKey: String!) { matchPlan(channelId: ${'$'}channelId, teamKey: ${'$'}teamKey) { appSponsorBanner { __typename ...SponsorBanner } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment SponsorBanner on Banner { imageSmall { __typename ...ImagePresetFragment } imageLarge { __typename ...ImagePresetFragment } link { __typename ...LinkFragment } sponsorName adMarker name }"

    const val OPERATION_NAME: String = "MatchPlan"
  }
}
