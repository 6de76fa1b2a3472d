/*
 * Serializes the variables of MatchStripeWithMatchQuery into JSON fields with the same names,
 * order and handling as those of MatchStripeQuery: channelId, an optional seasonKeys list, then
 * hours, countPast and countFuture. Parsing is not supported.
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
import de.dradatec.miasanmia.fanapp.MatchStripeWithMatchQuery

public object MatchStripeWithMatchQuery_VariablesAdapter : Adapter<MatchStripeWithMatchQuery> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchStripeWithMatchQuery,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // Leaving the key out for an absent Optional differs from sending null: Present(null) writes
    // seasonKeys as null, while Absent writes nothing.
    if (value.seasonKeys is Optional.Present) {
      writer.name("seasonKeys")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.seasonKeys)
    }
    // The integer fields are not optional and are always written, even when zero.
    writer.name("hours")
    IntAdapter.toJson(writer, customScalarAdapters, value.hours)
    writer.name("countPast")
    IntAdapter.toJson(writer, customScalarAdapters, value.countPast)
    writer.name("countFuture")
    IntAdapter.toJson(writer, customScalarAdapters, value.countFuture)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchStripeWithMatchQuery {
    // Reading this type from JSON always throws, since it only appears as input.
    throw IllegalStateException("Input type used in output position")
  }
}
