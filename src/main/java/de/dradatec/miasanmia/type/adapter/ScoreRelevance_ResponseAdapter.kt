/*
 * Reads and writes ScoreRelevance as a JSON string: fromJson passes the next string token to
 * safeValueOf, and toJson emits the value's rawValue, holding no state between calls.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.ScoreRelevance

object ScoreRelevance_ResponseAdapter : Adapter<ScoreRelevance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScoreRelevance {
    // The !! makes a null string throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return ScoreRelevance.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScoreRelevance,
  ) {
    writer.value(value.rawValue)
  }
}
