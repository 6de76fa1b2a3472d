/*
 * Writes the variables of VideosQuery into an open JSON object. channelId is always written. count
 * is written only when it is explicitly present, so an absent count leaves out its key entirely.
 * Reading throws.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.fanapp.VideosQuery

object VideosQuery_VariablesAdapter : Adapter<VideosQuery> {
  /**
   * Always throws IllegalStateException, because these variables are only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery {
    // Variables are only ever written.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideosQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // Absent and present are different cases. Optional.Absent writes no "count" key, so the server
    // falls back to the variable's declared default, if it has one. Optional.Present(10) writes
    // "count": 10 through IntAdapter.present(), which unwraps the value.
    if (value.count is Optional.Present) {
      writer.name("count")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
