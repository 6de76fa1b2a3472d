/*
 * Converts the JSON response of a webradio query to and from typed FanappWebradioQuery objects.
 * Data reads the top-level webradio field and passes it to Webradio, which hands backgroundImage
 * to BackgroundImage and match to Match. BackgroundImage reads its __typename, then rewinds and
 * lets the image preset fragment adapter parse the same object again, so its input has to be
 * buffered. Writing mirrors reading: each toJson emits its field names in a fixed order through
 * the same nested adapters.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.FanappWebradioQuery
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter

object FanappWebradioQuery_ResponseAdapter {
  /**
   * Reads the response root; a missing or null webradio field gives Data with webradio set to null
   * rather than an error.
   */
  object Data : Adapter<FanappWebradioQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappWebradioQuery.Data {
      var __webradio: FanappWebradioQuery.Webradio? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so 0 means
        // webradio; any other result ends the loop.
        val __name = reader.selectName(RESPONSE_NAMES)
        when (__name) {
          0 -> __webradio = Webradio.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return FanappWebradioQuery.Data(
        webradio = __webradio
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappWebradioQuery.Data
    ) {
      writer.name("webradio")
      Webradio.obj().nullable().toJson(writer, customScalarAdapters, value.webradio)
    }

    private val RESPONSE_NAMES = listOf("webradio")
  }

  object Webradio : Adapter<FanappWebradioQuery.Webradio> {
    /**
     * Keys may arrive in any order because each one is dispatched by its index; for example the
     * key online maps to 2 and is read as a Boolean.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappWebradioQuery.Webradio {
      var __backgroundImage: FanappWebradioQuery.BackgroundImage? = null
      var __match: FanappWebradioQuery.Match? = null
      var __online: Boolean? = null
      var __streamId: String? = null
      var __subtitle: String? = null
      var __title: String? = null
      var __trackingId: String? = null
      while (true) {
        val __name = reader.selectName(RESPONSE_NAMES)
        when (__name) {
          // obj(true) buffers the nested object so that BackgroundImage can rewind over it and
          // parse it a second time.
          0 -> __backgroundImage = BackgroundImage.obj(true).fromJson(reader, customScalarAdapters)
          1 -> __match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> __online = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> __streamId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __title = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> __trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except match is required: if one is absent or null, its !! throws a
      // NullPointerException and parsing fails.
      return FanappWebradioQuery.Webradio(
        backgroundImage = __backgroundImage!!,
        match = __match,
        online = __online!!,
        streamId = __streamId!!,
        subtitle = __subtitle!!,
        title = __title!!,
        trackingId = __trackingId!!
      )
    }

    /**
     * Writes all seven keys in the order of RESPONSE_NAMES; match is written as JSON null when the
     * value has none.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappWebradioQuery.Webradio
    ) {
      writer.name("backgroundImage")
      BackgroundImage.obj(true).toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("match")
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("online")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.online)
      writer.name("streamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.streamId)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("trackingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
    }

    private val RESPONSE_NAMES = listOf("backgroundImage", "match", "online", "streamId", "subtitle", "title",
        "trackingId")
  }

  /**
   * Combines a __typename read directly with the fields that the image preset fragment adapter
   * parses from the same JSON object.
   */
  object BackgroundImage : Adapter<FanappWebradioQuery.BackgroundImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappWebradioQuery.BackgroundImage {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out in this first pass; any other result ends the pass before
        // the rewind.
        val __name = reader.selectName(RESPONSE_NAMES)
        when (__name) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)

      // A missing or null __typename throws at its !!, even if the fragment itself parsed.
      return FanappWebradioQuery.BackgroundImage(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappWebradioQuery.BackgroundImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields go into the same object as
      // __typename instead of a nested one.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters,
          value.fanappImagePresetFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
  }

  object Match : Adapter<FanappWebradioQuery.Match> {
    /**
     * cmsId may be null and is read with NullableStringAdapter, while id is required and throws at
     * its !! when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappWebradioQuery.Match {
      var __cmsId: String? = null
      var __id: String? = null
      while (true) {
        val __name = reader.selectName(RESPONSE_NAMES)
        when (__name) {
          0 -> __cmsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappWebradioQuery.Match(
        cmsId = __cmsId,
        id = __id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FanappWebradioQuery.Match
    ) {
      // cmsId is written on every call, as JSON null when the value is null, so the key appears in
      // the output even when the input lacked it.
      writer.name("cmsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cmsId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf("cmsId", "id")
  }
}
