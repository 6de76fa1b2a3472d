/*
 * Serializes SignificanceLevel for Apollo by its string rawValue and parses it back through
 * safeValueOf; the object keeps no state, so the single instance serves every call.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.SignificanceLevel

object SignificanceLevel_ResponseAdapter : Adapter<SignificanceLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignificanceLevel {
    // Throws a NullPointerException through !! if no string is returned.
    val rawValue = reader.nextString()!!
    return SignificanceLevel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SignificanceLevel,
  ) {
    writer.value(value.rawValue)
  }
}
