/*
 * Translates SignificanceLevel between its JSON string and the enum constant, resolving with
 * safeValueOf when reading and emitting rawValue when writing.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.SignificanceLevel

object SignificanceLevel_ResponseAdapter : Adapter<SignificanceLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignificanceLevel {
    // A null from nextString stops at the !! with an exception rather than reaching the lookup.
    val __enum = reader.nextString()!!
    return SignificanceLevel.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignificanceLevel,
  ) {
    writer.value(value.rawValue)
  }
}
