/*
 * Defines a GraphQL query operation for the Apollo Kotlin runtime that fetches a video's short
 * URL, duration and tags, given a channel id and a content id. Apollo calls serializeVariables to
 * send both ids with the document text. It then parses the response through adapter() into nested
 * Data, Video, Video1 and Tag objects. rootField supplies the compiled selection tree under the
 * "data" root.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.VideoDetailQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.VideoDetailQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.VideoDetailQuerySelections
import com.apollographql.apollo3.api.obj

class VideoDetailQuery(
  val channelId: String,
  val contentId: String,
) : Query<VideoDetailQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter; the document declares $channelId as String!
    // and $contentId as ID!, so both values are always sent.
    VideoDetailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VideoDetailQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at "data" with the schema's Query type, so Apollo can match response
   * fields to this operation's selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(VideoDetailQuerySelections.__root)
    .build()

  data class Data(
    val video: Video?,
  ) : Query.Data

  /**
   * Further details of the video.
   */
  data class Video(
    /**
     * The short URL of the content
     */
    val shortUrl: String?,
    val video: Video1,
  )

  /**
   * Holds the inner video object; duration and tags are non-null here, so a video with no tags
   * yields an empty list rather than null.
   */
  data class Video1(
    /**
     * The length of the video.
     */
    val duration: Int,
    /**
     * A list of tags.
     */
    val tags: List<Tag>,
  )

  data class Tag(
    /**
     * The programmatic key of the tag.
     */
    val key: String,
    /**
     * A human-readable name of the tag.
     */
    val name: String,
  )

  companion object {
    const val OPERATION_ID: String = "2363db5837fa4b03eb626514324a5a801ea81f1e56421fddd5ac5080490e90b0"

    /**
     * The dollar signs are escaped so Kotlin keeps them literally as GraphQL variable references
     * instead of treating them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VideoDetail(\$channelId: String!, \$contentId: ID!) { video(channelId: \$channelId, id: \$contentId) { shortUrl video { duration tags { key name } } } }"

    const val OPERATION_NAME: String = "VideoDetail"
  }
}
