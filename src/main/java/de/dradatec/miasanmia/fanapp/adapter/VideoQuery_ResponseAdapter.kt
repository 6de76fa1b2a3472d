/*
 * Maps the video response JSON to the VideoQuery models and back. Data wraps an optional Video,
 * and Video reads id, pageTitle, a nested video object and an optional shortUrl. Video1 handles
 * the nested object: it reads __typename, rewinds, and lets VFragImpl_ResponseAdapter.VFrag read
 * the same object into vFrag. Because both readers share one JSON object, that object is read
 * buffered.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.VideoQuery
import de.dradatec.miasanmia.fanapp.fragment.VFragImpl_ResponseAdapter

object VideoQuery_ResponseAdapter {
  object Data : Adapter<VideoQuery.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Data {
      var _video: VideoQuery.Video? = null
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Data) {
      writer.name("video")
      Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }

    val RESPONSE_NAMES: List<String> = listOf("video")
  }

  object Video : Adapter<VideoQuery.Video> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video {
      var _id: String? = null
      var _pageTitle: String? = null
      var _video: VideoQuery.Video1? = null
      var _shortUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The branch numbers follow the order of RESPONSE_NAMES, so 0 is id and 3 is shortUrl,
          // whatever order the fields arrive in.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, and the rewind in Video1.fromJson relies on that
          // buffering to read it a second time.
          2 -> _video = Video1.obj(true).fromJson(reader, customScalarAdapters)
          // A null or missing shortUrl both leave _shortUrl null, while id, pageTitle and video
          // are required and checked with !! below.
          3 -> _shortUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoQuery.Video(
        id = _id!!,
        pageTitle = _pageTitle!!,
        video = _video!!,
        shortUrl = _shortUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Video) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("video")
      Video1.obj(true).toJson(writer, customScalarAdapters, value.video)
      writer.name("shortUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "pageTitle", "video", "shortUrl")
  }

  object Video1 : Adapter<VideoQuery.Video1> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Video1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // VFrag starts again from the beginning of the same object and reads the fields it needs
      // itself.
      val vFrag = VFragImpl_ResponseAdapter.VFrag.fromJson(reader, customScalarAdapters)
      return VideoQuery.Video1(
        __typename = __typename!!,
        vFrag = vFrag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Video1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no name of
      // their own, so the output stays flat.
      VFragImpl_ResponseAdapter.VFrag.toJson(writer, customScalarAdapters, value.vFrag)
    }

    /**
     * __typename is the only field this adapter reads itself; everything else comes through the
     * fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
