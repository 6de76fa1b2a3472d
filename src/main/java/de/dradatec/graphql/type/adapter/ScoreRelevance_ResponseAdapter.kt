/*
 * Reads ScoreRelevance from a JSON string by calling safeValueOf and writes it as the constant's
 * rawValue string.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.ScoreRelevance

object ScoreRelevance_ResponseAdapter : Adapter<ScoreRelevance> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreRelevance {
    val __enum = reader.nextString()!!
    return ScoreRelevance.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ScoreRelevance,
  ) {
    // Only the bare value is emitted; the surrounding field name is written by the caller
    // beforehand.
    writer.value(value.rawValue)
  }
}
