/*
 * Serialises the HeroType enum for JSON. A single string token is read and converted with
 * HeroType.safeValueOf. On output, the value's rawValue is written as one JSON value.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.HeroType

@StabilityInferred(parameters = 1)
object HeroType_ResponseAdapter : Adapter<HeroType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HeroType {
    // Should nextString() return null, the !! throws a NullPointerException before the enum
    // lookup.
    val __enum = reader.nextString()!!
    return HeroType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HeroType,
  ) {
    writer.value(value.rawValue)
  }
}
