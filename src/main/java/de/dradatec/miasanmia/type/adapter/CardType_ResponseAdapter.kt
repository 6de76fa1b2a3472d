/*
 * Serialises the CardType enum for JSON. Input is a single string token handed to
 * CardType.safeValueOf. Output is the value's rawValue written as one JSON value.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.CardType

@StabilityInferred(parameters = 1)
object CardType_ResponseAdapter : Adapter<CardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardType {
    // Because of !!, a null returned by nextString() raises a NullPointerException instead of
    // yielding a CardType.
    val __enum = reader.nextString()!!
    return CardType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardType,
  ) {
    writer.value(value.rawValue)
  }
}
