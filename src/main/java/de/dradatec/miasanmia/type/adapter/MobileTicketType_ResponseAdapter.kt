/*
 * Apollo adapter for MobileTicketType that reads the enum from a JSON string and writes it back as
 * rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MobileTicketType

@StabilityInferred(parameters = 1)
object MobileTicketType_ResponseAdapter : Adapter<MobileTicketType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileTicketType {
    // On a JSON null the !! throws NullPointerException, and otherwise safeValueOf picks the
    // constant.
    val __enum = reader.nextString()!!
    return MobileTicketType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileTicketType,
  ) {
    writer.value(value.rawValue)
  }
}
