/*
 * Converts a video query response between JSON and the nested VideoQuery types, with one adapter
 * object per level of nesting. Data reads the optional top-level "video" object through Video.
 * Video reads its scalar fields and hands its nested "video" object to Video1. Video1 reads the
 * type name, rewinds, and lets the Vid fragment adapter read the same object again. Writing walks
 * the same chain, emitting each field name before its value.
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.VideoQuery
import de.dradatec.miasanmia.article.fragment.VidImpl_ResponseAdapter

/**
 * Adapter used to deserialize or serialize [VideoQuery] into JSON.
 */
object VideoQuery_ResponseAdapter {
  /**
   * Adapter for the root data object, whose only field is the nullable "video".
   */
  object Data : Adapter<VideoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Data {
      var _video: VideoQuery.Video? = null

      // selectName gives the index of the next name found in RESPONSE_NAMES, and any other result
      // ends the loop; a response without "video" therefore leaves _video null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoQuery.Data(
          video = _video
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.Data,
    ) {
      writer.name("video")
      // obj() writes the nested object with its own braces, and nullable() writes JSON null when
      // value.video is null.
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<VideoQuery.Video> {
    val RESPONSE_NAMES: List<String> = listOf("id", "pageTitle", "video", "shortUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Video {
      var _id: String? = null
      var _pageTitle: String? = null
      var _video: VideoQuery.Video1? = null
      var _shortUrl: String? = null

      // Indexes 0 to 3 follow the order of RESPONSE_NAMES: id, pageTitle, video, shortUrl.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Video1.fromJson can rewind over it.
          2 -> _video = Video1.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! assertions make id, pageTitle and video required: if any was missing from the JSON,
      // this throws NullPointerException, and only shortUrl may stay null.
      return VideoQuery.Video(
          id = _id!!,
          pageTitle = _pageTitle!!,
          video = _video!!,
          shortUrl = _shortUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.Video,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)

      writer.name("video")
      Video1.obj(true).toJson(writer, customScalarAdapters, value.video)

      writer.name("shortUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
    }
  }

  /**
   * Reads the nested video object twice: once for __typename, then again from its start for the
   * Vid fragment fields.
   */
  object Video1 : Adapter<VideoQuery.Video1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoQuery.Video1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of the current object, so the fragment adapter
      // sees every field, including those the loop above passed over.
      reader.rewind()

      val fragment0 =
          VidImpl_ResponseAdapter.Vid.fromJson(reader, customScalarAdapters)

      return VideoQuery.Video1(
          __typename = __typename!!,
          vid = fragment0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.Video1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same JSON object right after __typename, not under a
      // field name of their own.
      VidImpl_ResponseAdapter.Vid.toJson(writer, customScalarAdapters, value.vid)
    }
  }
}
