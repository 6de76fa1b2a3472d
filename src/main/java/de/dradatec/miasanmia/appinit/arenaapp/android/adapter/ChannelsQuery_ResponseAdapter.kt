/*
 * Converts ChannelsQuery responses between JSON and ChannelsQuery.Data / ChannelsQuery.Channel.
 * Data reads its "channel" field through the Channel adapter. That adapter is wrapped by obj() for
 * the enclosing object and by nullable() so that a JSON null becomes a null channel. Each fromJson
 * loops over field names with selectName and stops at the first result that is not a known index.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.appinit.arenaapp.android.ChannelsQuery

object ChannelsQuery_ResponseAdapter {
  object Data : Adapter<ChannelsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelsQuery.Data {
      var channel_: ChannelsQuery.Channel? = null
      // selectName returns the index into RESPONSE_NAMES, so 0 means "channel"; any other result
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channel_ = Channel.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ChannelsQuery.Data(
        channel = channel_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChannelsQuery.Data
    ) {
      // Only the field name and value are written here, because the obj() wrapper on the caller's
      // side opens and closes the object.
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters,
          value.channel)
    }
  }

  object Channel : Adapter<ChannelsQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChannelsQuery.Channel {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChannelsQuery.Channel(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChannelsQuery.Channel
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
