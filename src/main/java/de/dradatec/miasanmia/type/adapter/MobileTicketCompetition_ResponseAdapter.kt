/*
 * Serializes MobileTicketCompetition for Apollo as a plain JSON string in both directions, from
 * one stateless shared object.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketCompetition

@StabilityInferred(parameters = 1)
object MobileTicketCompetition_ResponseAdapter : Adapter<MobileTicketCompetition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileTicketCompetition {
    // The !! rejects a JSON null with NullPointerException, so only non-null fields can use this
    // adapter directly.
    val __enum = reader.nextString()!!
    return MobileTicketCompetition.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileTicketCompetition,
  ) {
    // Writes the value's rawValue string.
    writer.value(value.rawValue)
  }
}
