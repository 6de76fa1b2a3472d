/*
 * Writes the single channelId variable of FeaturedNewsQuery into the JSON object the caller has
 * opened. Reading it back fails with IllegalStateException.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.FeaturedNewsQuery

object FeaturedNewsQuery_VariablesAdapter : Adapter<FeaturedNewsQuery> {
  /**
   * Every call throws through error(), so this adapter is never usable for parsing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedNewsQuery {
    // Variables are only ever written.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeaturedNewsQuery,
  ) {
    // The key must match the operation's variable name, because the server binds the value by that
    // name.
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
  }
}
