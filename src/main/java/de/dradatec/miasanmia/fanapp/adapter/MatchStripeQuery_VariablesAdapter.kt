/*
 * Writes the variables of MatchStripeQuery as JSON fields, in this order: channelId, an optional
 * seasonKeys list, and the three integers hours, countPast and countFuture. It only serializes,
 * and any attempt to read variables back is rejected.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import de.dradatec.miasanmia.fanapp.MatchStripeQuery

public object MatchStripeQuery_VariablesAdapter : Adapter<MatchStripeQuery> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchStripeQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // seasonKeys is written only when Present, so an absent value leaves the key out entirely,
    // while Present(null) writes an explicit null through nullable().
    if (value.seasonKeys is Optional.Present) {
      writer.name("seasonKeys")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.seasonKeys)
    }
    writer.name("hours")
    IntAdapter.toJson(writer, customScalarAdapters, value.hours)
    writer.name("countPast")
    IntAdapter.toJson(writer, customScalarAdapters, value.countPast)
    writer.name("countFuture")
    IntAdapter.toJson(writer, customScalarAdapters, value.countFuture)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchStripeQuery {
    // Variables are only ever sent, so any attempt to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }
}
