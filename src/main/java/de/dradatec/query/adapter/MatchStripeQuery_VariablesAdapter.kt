/*
 * Writes the MatchStripeQuery variables as JSON fields in a fixed order: channelId, optional
 * seasonKeys, hours, countPast, countFuture. It refuses to read variables back.
 */
package de.dradatec.query.adapter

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
import de.dradatec.query.MatchStripeQuery

public object MatchStripeQuery_VariablesAdapter : Adapter<MatchStripeQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStripeQuery {
    // Variables are only ever written, so reading them from JSON always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchStripeQuery) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    // An Absent seasonKeys writes no field at all, while Present with a null value writes an
    // explicit null. Leaving the variable unset and setting it to null therefore produce different
    // JSON.
    if (value.seasonKeys is Optional.Present) {
      writer.name("seasonKeys")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.seasonKeys)
    }
    writer.name("hours")
    // hours, countPast and countFuture are plain Ints and are always written.
    IntAdapter.toJson(writer, customScalarAdapters, value.hours)
    writer.name("countPast")
    IntAdapter.toJson(writer, customScalarAdapters, value.countPast)
    writer.name("countFuture")
    IntAdapter.toJson(writer, customScalarAdapters, value.countFuture)
  }
}
