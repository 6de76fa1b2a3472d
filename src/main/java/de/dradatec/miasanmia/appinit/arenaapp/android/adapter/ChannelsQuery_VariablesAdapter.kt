/*
 * Writes the single channelID variable of ChannelsQuery as a JSON string; parsing variables is
 * refused.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.appinit.arenaapp.android.ChannelsQuery

object ChannelsQuery_VariablesAdapter : Adapter<ChannelsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelsQuery {
    // Throws on every call, so the adapter works in the write direction only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChannelsQuery,
  ) {
    // The key is spelled channelID, unlike the channelId keys of the other variables adapters
    // here.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
  }
}
