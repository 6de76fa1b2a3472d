/*
 * Describes a GraphQL query that lists the video pages of a channel, returning a total, a count
 * and one VPage fragment per result. Apollo sends either the id() or the document() text, writes
 * channelId and count through serializeVariables(), and parses the reply with adapter() into Data,
 * whose Videos and Result classes mirror the selection set.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.adapter.VideosQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.VideosQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.VPage
import de.dradatec.miasanmia.fanapp.selections.VideosQuerySelections

/**
 * count is Absent by default, and then the server uses the document's default of 100 results.
 */
data class VideosQuery(
  val channelId: String,
  val count: Optional<Int> = Optional.Absent,
) : Query<VideosQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideosQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(VideosQuerySelections.__root)
    .build()

  data class Data(
    val videos: Videos,
  ) : Query.Data

  /**
   * total is non-null while count may be null; results holds one Result per returned video page.
   */
  data class Videos(
    val total: Int,
    val count: Int?,
    val results: List<Result>,
  )

  data class Result(
    val __typename: String,
    val vPage: VPage,
  )

  companion object {
    const val OPERATION_ID: String =
        "9a76ab08b7ffe9bbee31e9736c4ff503636953975e1aeaad4abc9a8930d10d20"

    /**
     * The document carries VPage, VFrag and ImagePresetFragment together, because VPage spreads
     * VFrag and VFrag spreads ImagePresetFragment, and GraphQL rejects a spread whose fragment is
     * not defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Videos(${'$'}channelId: String!, ${'$'}count: Int! = 100 ) { videos(channelId: ${'$'}channelId, count: ${'$'}count) { total count results { __typename ...VPage } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment VFrag on VideoFragment { kalturaId posterImage { __typename ...ImagePresetFragment } videoType liveStream id title subtitle duration tags { key name channelId } }  fragment VPage on VideoPage { id path pageTitle pageType video { __typename ...VFrag } }"

    const val OPERATION_NAME: String = "Videos"
  }
}
