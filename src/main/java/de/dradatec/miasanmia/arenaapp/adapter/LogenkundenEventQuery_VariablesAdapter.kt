/*
 * Writes LogenkundenEventQuery's variables, channelId and code, as two non-null JSON strings
 * inside an object the caller has already opened. It cannot read them back.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.arenaapp.LogenkundenEventQuery

object LogenkundenEventQuery_VariablesAdapter : Adapter<LogenkundenEventQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogenkundenEventQuery {
    // Throws IllegalStateException on every call, since this adapter only writes request
    // variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogenkundenEventQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)

    // code follows channelId, and both go through StringAdapter, which writes each value as a
    // plain JSON string.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
