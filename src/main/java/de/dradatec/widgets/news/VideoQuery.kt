/*
 * Describes one GraphQL query for a single video, chosen by channel and video id with an optional
 * token, and gives Apollo what it needs to run it. serializeVariables and adapter hand their work
 * to the separate variables and response adapters, and rootField joins the schema's Query type to
 * the generated selections. The response is modelled as Data holding a nullable Video, whose
 * nested Video1 keeps the __typename together with the VFrag fragment data.
 */
package de.dradatec.widgets.news

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.news.adapter.VideoQuery_ResponseAdapter
import de.dradatec.widgets.news.adapter.VideoQuery_VariablesAdapter
import de.dradatec.widgets.news.fragment.VFrag
import de.dradatec.widgets.news.selections.VideoQuerySelections

/**
 * As a data class, equality and hashing cover all three variables, so two queries with the same
 * channelId, id and token compare equal.
 */
data class VideoQuery(
  val channelId: String,
  val id: String,
  val token: Optional<String>,
) : Query<VideoQuery.Data> {
  override fun id(): String = "6c049d41ca2f26aa2e6437344769de670cfa3cf76d14d908334dcb275efe6adf"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Video"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on the schema's Query type and attaches the root selections
   * from VideoQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.widgets.news.type.Query.type
  ).selections(VideoQuerySelections.__root).build()

  data class Video(
    val id: String,
    val pageTitle: String,
    val video: Video1,
    val shortUrl: String?,
  )

  data class Video1(
    val __typename: String,
    val vFrag: VFrag,
  )

  /**
   * video is null whenever the response's video value is null, since the response adapter reads it
   * through a nullable wrapper.
   */
  data class Data(
    val video: Video?,
  ) : Query.Data

  companion object {
    /**
     * As a getter, the string is produced on each access rather than stored; it carries the VFrag,
     * Img and TFPreset fragments that the nested types read.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Video(\$channelId: String!, \$id: ID!, \$token: String! = \"\" ) { video(channelId: \$channelId, id: \$id, token: \$token) { id pageTitle video { __typename ...VFrag } shortUrl } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment VFrag on VideoFragment { kalturaId posterImage { __typename ...Img } videoType id title subtitle tags { key name channelId } }"
  }
}
