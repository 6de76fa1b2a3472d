/*
 * Converts the PenaltyType enum between its JSON string and PenaltyType, reading through
 * safeValueOf and writing rawValue.
 */
package de.dradatec.widgets.matchdayresult.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.type.PenaltyType

object PenaltyType_ResponseAdapter : Adapter<PenaltyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PenaltyType {
    // A JSON null throws NullPointerException at the !!. Any non-null string is passed straight to
    // PenaltyType.safeValueOf.
    val rawValue = reader.nextString()!!
    return PenaltyType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PenaltyType,
  ) {
    // The output is the enum's rawValue, with no further mapping.
    writer.value(value.rawValue)
  }
}
