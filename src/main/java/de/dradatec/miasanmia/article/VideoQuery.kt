/*
 * Defines the Video GraphQL query, which fetches one video by channel and id with an optional
 * token, and describes the typed shape of its result. For a request, serializeVariables writes the
 * variables through VideoQuery_VariablesAdapter, and document(), id() and name() expose the fixed
 * operation text, identifier and name. The response is parsed by the Data adapter from adapter(),
 * which builds Data, Video and Video1. rootField gives the same selection tree, taken from
 * VideoQuerySelections, under the schema's Query type.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.adapter.VideoQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.VideoQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.Vid
import de.dradatec.miasanmia.article.selections.VideoQuerySelections

/**
 * channelId and id are required, while token defaults to Optional.Absent so that an unset token
 * can be told apart from a supplied one.
 */
data class VideoQuery(
  val channelId: String,
  val id: String,
  val token: Optional<String> = Optional.Absent,
) : Query<VideoQuery.Data> {
  /**
   * video is nullable, so callers must handle a response that contains no video.
   */
  data class Data(
    val video: Video?,
  ) : Query.Data

  data class Video(
    val id: String,
    val pageTitle: String,
    val video: Video1,
    val shortUrl: String?,
  )

  /**
   * Pairs the nested object's __typename with its Vid fragment data, matching the "__typename
   * ...Vid" selection in OPERATION_DOCUMENT.
   */
  data class Video1(
    val __typename: String,
    val vid: Vid,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = VideoQuery_ResponseAdapter.Data.obj()

  /**
   * The field names and nesting of these selections must match OPERATION_DOCUMENT, or the
   * selection tree and the query text will describe different data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.article.type.Query.type
  ).selections(VideoQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "e7a927824a57798ca51f107d04626d9cc1e25672fb7f8773692fe1f54eddd40f"

    /**
     * The GraphQL document sent to the server.
     */
    val OPERATION_DOCUMENT: String = "query Video(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}token: String! = \"\" ) { video(channelId: ${'$'}channelId, id: ${'$'}id, token: ${'$'}token) { id pageTitle video { __typename ...Vid } shortUrl } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment Vid on VideoFragment { kalturaId posterImage { __typename ...Img } videoType id title subtitle duration tags { key name channelId } }"

    const val OPERATION_NAME: String = "Video"
  }
}
