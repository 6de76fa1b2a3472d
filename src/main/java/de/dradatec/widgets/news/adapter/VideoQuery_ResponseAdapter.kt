/*
 * Converts the Video query's JSON response to and from the VideoQuery data classes, with one
 * adapter object per level: Data, then Video, then Video1. Each fromJson loops over selectName,
 * stores the field whose index in RESPONSE_NAMES matches, stops at the first name outside that
 * list, and then builds the class. Video1 rewinds the reader and passes the same object to
 * VFragImpl_ResponseAdapter for the fragment fields. toJson writes the same field names in a fixed
 * order and hands nested objects to the matching adapter.
 */
package de.dradatec.widgets.news.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.news.VideoQuery
import de.dradatec.widgets.news.fragment.VFragImpl_ResponseAdapter

object VideoQuery_ResponseAdapter {
  object Data : Adapter<VideoQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Data {
      var _video: VideoQuery.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the value as a JSON object, and nullable() turns a JSON null into a null
          // video instead of calling Video.fromJson.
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
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<VideoQuery.Video> {
    /**
     * Positions in this list are the cases of the when below, so reordering it would send fields
     * to the wrong variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "pageTitle", "video", "shortUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video {
      var _id: String? = null
      var _pageTitle: String? = null
      var _video: VideoQuery.Video1? = null
      var _shortUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other nested objects, this one is read with obj(true), because
          // Video1.fromJson calls reader.rewind on it.
          2 -> _video = Video1.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw a NullPointerException if id, pageTitle or video never appeared in the
      // object; only shortUrl may stay null.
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

  object Video1 : Adapter<VideoQuery.Video1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here, so any other name ends the loop; the fragment's
          // fields are read after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment reads the same object again from its start
      reader.rewind()
      val _vFrag = VFragImpl_ResponseAdapter.VFrag.fromJson(reader, customScalarAdapters)
      return VideoQuery.Video1(
        __typename = __typename!!,
        vFrag = _vFrag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VideoQuery.Video1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so VFrag's fields go into the same object as
      // __typename, with no key wrapping them.
      VFragImpl_ResponseAdapter.VFrag.toJson(writer, customScalarAdapters, value.vFrag)
    }
  }
}
