/*
 * Converts the VideoDetailQuery JSON response to and from its Kotlin model. Data holds an optional
 * video, and Video holds a nullable short URL and a required inner video. Video1 holds a required
 * duration and tag list, and Tag holds a required key and name. Each fromJson matches field names
 * against its RESPONSE_NAMES through selectName and keeps the last value seen for each field. It
 * builds the model once the object ends, and each toJson writes the fields in list order. Video1
 * is a separate adapter because the outer video object contains a nested field that is also named
 * video.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")

package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.VideoDetailQuery

/**
 * An adapter for models of the response: VideoDetailQuery
 */
object VideoDetailQuery_ResponseAdapter {
  /**
   * An adapter for the [Data] object.
   */
  object Data: Adapter<VideoDetailQuery.Data> {
    /**
     * The index of a name in this list is the branch number that selectName picks below.
     */
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoDetailQuery.Data {
      var video: VideoDetailQuery.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null video. Plain obj() is enough because no adapter below rewinds
          // the reader.
          0 -> video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoDetailQuery.Data(
        video = video
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoDetailQuery.Data
    ) {
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * An adapter for the [Video] object.
   */
  object Video: Adapter<VideoDetailQuery.Video> {
    /**
     * Both names are matched per object, so the nested "video" field here is read by Video1 and
     * not by this adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("shortUrl", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoDetailQuery.Video {
      var shortUrl: String? = null
      var video: VideoDetailQuery.Video1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // shortUrl may be JSON null, unlike every other string field in this file.
          0 -> shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper, so the inner video must be an object. If the field is
          // missing, video!! below throws.
          1 -> video = Video1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoDetailQuery.Video(
        shortUrl = shortUrl,
        video = video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoDetailQuery.Video
    ) {
      writer.name("shortUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)

      writer.name("video")
      Video1.obj().toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * An adapter for the [Video1] object.
   */
  object Video1: Adapter<VideoDetailQuery.Video1> {
    val RESPONSE_NAMES: List<String> = listOf("duration", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoDetailQuery.Video1 {
      var duration: Int? = null
      var tags: List<VideoDetailQuery.Tag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // duration has no default, so an object without it throws at duration!! below.
          0 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as a Tag object, and an empty array gives an empty list.
          1 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A missing duration or tags field throws a NullPointerException
      // here, not during the loop.
      return VideoDetailQuery.Video1(
        duration = duration!!,
        tags = tags!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoDetailQuery.Video1
    ) {
      // Fields are written in RESPONSE_NAMES order, although fromJson accepts them in any order.
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * An adapter for the [Tag] object.
   */
  object Tag: Adapter<VideoDetailQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("key", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoDetailQuery.Tag {
      var key: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both key and name are required strings. A tag that lacks either one throws a
          // NullPointerException at the !! below.
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoDetailQuery.Tag(
        key = key!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoDetailQuery.Tag
    ) {
      // A Tag read by fromJson and written here produces an object with exactly the fields key and
      // name.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
