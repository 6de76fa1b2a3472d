/*
 * Converts the JSON response of the videos query into VideosQuery model objects and writes them
 * back out. Data reads the single "videos" field through Videos, which reads total, count and a
 * results list whose elements are each handled by Result. Result reads __typename, then rewinds
 * the reader so VPageImpl_ResponseAdapter.VPage can read the same JSON object again into vPage.
 * Each fromJson loops on selectName and stops at any index without a case, then builds the model,
 * so a required field that never appeared makes its !! throw NullPointerException.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.VideosQuery
import de.dradatec.miasanmia.fanapp.fragment.VPageImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyBlockComment", "RemoveRedundantQualifierName", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
object VideosQuery_ResponseAdapter {
  object Data : Adapter<VideosQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, and that position selects
     * the branch in fromJson, so the list order and the when cases must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("videos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Data {
      var videos: VideosQuery.Videos? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> videos = VideosQuery_ResponseAdapter.Videos.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "videos" was missing from the object, videos is still null here and the !! throws
      // instead of building Data.
      return VideosQuery.Data(
        videos = videos!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Data) {
      writer.name("videos")
      VideosQuery_ResponseAdapter.Videos.obj().toJson(writer, customScalarAdapters, value.videos)
    }
  }

  object Videos : Adapter<VideosQuery.Videos> {
    val RESPONSE_NAMES: List<String> = listOf("total", "count", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Videos {
      var total: Int? = null
      var count: Int? = null
      var results: List<VideosQuery.Result>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Only count may be null or missing and still produce a model; total and results are
          // asserted non-null with !! below.
          1 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that Result.fromJson can call rewind and read
          // that element a second time.
          2 -> results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideosQuery.Videos(
        total = total!!,
        count = count,
        results = results!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Videos) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<VideosQuery.Result> {
    /**
     * Only __typename is matched here; the loop skips every other field, and VPage reads them
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery.Result {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the current object, so the fragment adapter
      // sees every field, including __typename.
      reader.rewind()
      val vPage = VPageImpl_ResponseAdapter.VPage.fromJson(reader, customScalarAdapters)
      return VideosQuery.Result(
        __typename = __typename!!,
        vPage = vPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the same JSON object after __typename,
      // with no enclosing name.
      VPageImpl_ResponseAdapter.VPage.toJson(writer, customScalarAdapters, value.vPage)
    }
  }
}
