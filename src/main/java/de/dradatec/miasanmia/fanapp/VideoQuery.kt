/*
 * Describes a GraphQL query that fetches one video by channel and id, with its page title, short
 * URL and the fields of the VFrag fragment. Apollo sends either the id() or the document() text,
 * writes channelId, id and token through serializeVariables(), and parses the reply with adapter()
 * into Data, whose nested Video and Video1 classes mirror the selection tree in
 * OPERATION_DOCUMENT.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.VideoQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.VideoQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.VFrag
import de.dradatec.miasanmia.fanapp.selections.VideoQuerySelections

/**
 * token is Absent by default; the document gives $token its own default, so the server falls back
 * to that when the variable is left out.
 */
data class VideoQuery(
  val channelId: String,
  val id: String,
  val token: Optional<String?> = Optional.Absent,
) : Query<VideoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the data field of the schema Query type, with
   * VideoQuerySelections.__root describing the fields below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(VideoQuerySelections.__root)
    .build()

  /**
   * video is null when the server returns no video for the given channel and id.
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

  data class Video1(
    val __typename: String,
    val vFrag: VFrag,
  )

  companion object {
    const val OPERATION_ID: String =
        "b3fc7af809c931600e9a49e47edc1330e1055205bd6dddc8643e45de42ff9e44"

    /**
     * ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string template;
     * VFrag spreads ImagePresetFragment, so both fragments are sent.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Video(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}token: String! = \"\" ) { video(channelId: ${'$'}channelId, id: ${'$'}id, token: ${'$'}token) { id pageTitle video { __typename ...VFrag } shortUrl } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment VFrag on VideoFragment { kalturaId posterImage { __typename ...ImagePresetFragment } videoType liveStream id title subtitle duration tags { key name channelId } }"

    const val OPERATION_NAME: String = "Video"
  }
}
