/*
 * Reads MobileTicketingBlockType from the string in a JSON response and writes it out again as its
 * rawValue, from one shared object with no state.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketingBlockType

@StabilityInferred(parameters = 1)
object MobileTicketingBlockType_ResponseAdapter : Adapter<MobileTicketingBlockType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileTicketingBlockType {
    // The !! turns a JSON null into a NullPointerException, so nullable fields need handling
    // before they reach this adapter.
    val __enum = reader.nextString()!!
    return MobileTicketingBlockType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileTicketingBlockType,
  ) {
    writer.value(value.rawValue)
  }
}
