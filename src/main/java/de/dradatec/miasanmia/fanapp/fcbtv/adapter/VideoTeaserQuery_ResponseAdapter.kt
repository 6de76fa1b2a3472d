/*
 * Converts the JSON response of the video teaser query into VideoTeaserQuery.Data and back, with
 * one adapter object for each level of the response. Data reads an optional "teaser" object
 * through Teaser. That call is wrapped by obj(true), which buffers the object so it can be read
 * more than once, and by nullable, so a JSON null gives a null teaser. Teaser reads __typename on
 * a first pass, then rewinds and passes the whole object to the teaser fragment adapter, which
 * fills teaserFragment.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.VideoTeaserQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 1)
object VideoTeaserQuery_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<VideoTeaserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoTeaserQuery.Data {
      var _teaser: VideoTeaserQuery.Teaser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName returns 0 when the next name matches "teaser", and any other result ends
          // the loop, so a response without that field leaves _teaser null.
          0 -> _teaser = Teaser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VideoTeaserQuery.Data(
        teaser = _teaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoTeaserQuery.Data) {
      writer.name("teaser")
      Teaser.obj(true).nullable().toJson(writer, customScalarAdapters, value.teaser)
    }

    /**
     * Positions in this list are the indexes that selectName returns in fromJson, so adding a name
     * here also needs a matching branch there.
     */
    val RESPONSE_NAMES = listOf("teaser")
  }

  @StabilityInferred(parameters = 0)
  object Teaser : Adapter<VideoTeaserQuery.Teaser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoTeaserQuery.Teaser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // This runs after the rewind, so the fragment adapter sees every field of the object,
      // including __typename.
      val teaserFragment =
        TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the object held no __typename field.
      return VideoTeaserQuery.Teaser(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    /**
     * The fragment's fields are written after __typename into the same JSON object, which the
     * enclosing obj adapter opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoTeaserQuery.Teaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters, value.teaserFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
