/*
 * Defines a GraphQL query for one webradio channel, looked up by channelId. The class gives the
 * Apollo client the query text, name and id. It writes channelId through the variables adapter and
 * reads the response through the response adapter into the nested Data classes. Each field that
 * uses a fragment keeps its __typename alongside that fragment's data class.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.WebradioQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.WebradioQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.selections.WebradioQuerySelections
import de.dradatec.miasanmia.widgets.fragment.ArenaLink
import de.dradatec.miasanmia.widgets.fragment.ArenaTeam
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch

/**
 * channelId is the only variable and fills the non-null $channelId in the document.
 */
data class WebradioQuery(
  val channelId: String
) : Query<WebradioQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads channelId from this instance and writes it as the query
    // variable.
    WebradioQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Response parsing goes to the Data response adapter, wrapped by obj() to read a JSON object.
   */
  override fun adapter(): Adapter<Data> = WebradioQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under "data" using the schema's Query type and the root
   * selections, which must match the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
      .selections(WebradioQuerySelections.__root)
      .build()

  /**
   * webradio is nullable, so a response without a webradio for the channel yields Data(null).
   */
  data class Data(
    val webradio: Webradio?
  ) : Query.Data
  data class Webradio(
    val online: Boolean,
    val streamId: String,
    val trackingId: String,
    val title: String,
    val subtitle: String,
    val backgroundImage: BackgroundImage,
    val offlineLink: OfflineLink?,
    val match: Match?
  )
  data class Match(
    val attendance: Int?,
    val id: String,
    val stadium: String?,
    val kickoff: Kickoff,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?
  )
  /**
   * Home and Away have the same fields, and each carries ArenaTeam fragment data for one side of
   * the match.
   */
  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )
  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam
  )
  /**
   * Both values are typed Any, so callers must cast them; startDate is non-null while endDate may
   * be null.
   */
  data class Kickoff(
    val startDate: Any,
    val endDate: Any?
  )
  data class BackgroundImage(
    val __typename: String,
    val imagePresetFragment: ImagePresetFragment
  )
  data class OfflineLink(
    val __typename: String,
    val arenaLink: ArenaLink
  )
  data class SelectedData(
    val __typename: String,
    val selectedDataMatch: SelectedDataMatch
  )
  companion object {
    /**
     * Returned by id() as this operation's identifier.
     */
    const val OPERATION_ID = "7508ee86dded8cbbf1dfb136c1f1d033155d773995fed67fcd163c1ba9f9223e"

    /**
     * The backslashes before $channelId stop Kotlin string templating, so the literal GraphQL
     * variable reaches the server. The document also carries every fragment it spreads, including
     * KV, which SelectedDataMatch uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Webradio(\$channelId: String!) { webradio(channelId: \$channelId) { online streamId trackingId title subtitle backgroundImage { __typename ...ImagePresetFragment } offlineLink { __typename ...ArenaLink } match { attendance id stadium kickoff { startDate endDate } selectedData { __typename ...SelectedDataMatch } home { __typename ...ArenaTeam } away { __typename ...ArenaTeam } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment KV on KeyValue { key value }  fragment SelectedDataMatch on SelectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...ImagePresetFragment } ownTeam }"

    /**
     * Matches the name after "query" in the document and is returned by name().
     */
    const val OPERATION_NAME: String = "Webradio"
  }
}
