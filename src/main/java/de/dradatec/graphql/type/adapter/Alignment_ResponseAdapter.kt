/*
 * Reads an Alignment from a JSON string via Alignment.safeValueOf and writes one back as its
 * rawValue string.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.Alignment

object Alignment_ResponseAdapter : Adapter<Alignment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alignment {
    val __enum = reader.nextString()!!
    return Alignment.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Alignment,
  ) {
    // value cannot be null here; a nullable Alignment field would need this adapter wrapped with
    // nullable().
    writer.value(value.rawValue)
  }
}
