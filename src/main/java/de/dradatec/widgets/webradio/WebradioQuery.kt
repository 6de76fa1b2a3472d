/*
 * Defines an Apollo GraphQL query that fetches the webradio entry for one channel ID. The
 * variables adapter writes channelId into the request, and the response adapter reads the reply
 * into the nested data classes below. Fields that use fragments are wrapped in small classes that
 * pair the server's __typename with the shared fragment type.
 */
package de.dradatec.widgets.webradio

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.webradio.adapter.WebradioQuery_ResponseAdapter
import de.dradatec.widgets.webradio.adapter.WebradioQuery_VariablesAdapter
import de.dradatec.widgets.webradio.fragment.ArenaLink
import de.dradatec.widgets.webradio.fragment.ArenaTeam
import de.dradatec.widgets.webradio.fragment.Img
import de.dradatec.widgets.webradio.fragment.SelectedDataMatch
import de.dradatec.widgets.webradio.selections.WebradioQuerySelections

/**
 * Queries webradio
 */
data class WebradioQuery(
  val channelId: String,
) : Query<WebradioQuery.Data> {
  /**
   * Fixed operation identifier that Apollo sends or matches alongside the document text.
   */
  override fun id(): String = "6a60271d8548254a7ddb548a7bdb385132b1d6c27f046d4d44c1da2d951b6dc6"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Webradio"

  /**
   * Writes channelId as the request variables through the generated adapter; it is the only
   * variable the document declares ($channelId: String!).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    WebradioQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object, building Data,
   * Webradio and the types nested in them.
   */
  override fun adapter(): Adapter<Data> = WebradioQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection set under the schema's Query type, which Apollo walks when it reads or
   * writes this query's data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.widgets.webradio.type.Query.type
  )
  .selections(WebradioQuerySelections.__root)
  .build()

  companion object {
    // The getter builds the string on each access. Changing any field here also requires matching
    // changes to the adapters, the selections and these data classes.
    val OPERATION_DOCUMENT: String
      get() =
        "query Webradio(\$channelId: String!) { webradio(channelId: \$channelId) { online streamId trackingId title subtitle backgroundImage { __typename ...Img } link { __typename ...ArenaLink } match { id stadium kickoff { startDate endDate } selectedData { __typename ...SelectedDataMatch } home { __typename ...ArenaTeam } away { __typename ...ArenaTeam } } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment KV on KeyValue { key value }  fragment SelectedDataMatch on SelectedData { competitionData { __typename ...KV } matchDayData { __typename ...KV } seasonData { __typename ...KV } teamData { __typename ...KV } }  fragment ArenaTeam on SoccerTeam { name nameMedium nameShort logo { __typename ...Img } ownTeam }"
  }

  /**
   * webradio is nullable, so callers must handle a null result before reading any fields.
   */
  data class Data(
    val webradio: Webradio?,
  ) : Query.Data

  data class Webradio(
    val online: Boolean,
    val streamId: String,
    val trackingId: String,
    val title: String,
    val subtitle: String,
    val backgroundImage: BackgroundImage,
    val link: Link,
    val match: Match?,
  )

  /**
   * Each wrapper pairs the server's __typename with the fragment object parsed from the same JSON
   * object.
   */
  data class BackgroundImage(
    val __typename: String,
    val img: Img,
  )

  data class Link(
    val __typename: String,
    val arenaLink: ArenaLink,
  )

  /**
   * stadium, home and away may be null, while kickoff and selectedData are always present.
   */
  data class Match(
    val id: String,
    val stadium: String?,
    val kickoff: Kickoff,
    val selectedData: SelectedData,
    val home: Home?,
    val away: Away?,
  )

  /**
   * The dates are typed Any because no adapter maps their scalar type, so callers must cast or
   * parse them; endDate may be null.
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
   * Home and Away have the same shape, but each is its own class, and both hold an ArenaTeam
   * fragment.
   */
  data class Home(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )

  data class Away(
    val __typename: String,
    val arenaTeam: ArenaTeam,
  )
}
