/*
 * Maps the CardType enum to and from its JSON string form.
 */
package de.dradatec.widgets.lineup.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.lineup.type.CardType

object CardType_ResponseAdapter : Adapter<CardType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardType {
    // The !! after nextString() makes a JSON null fail here, so an optional field would need
    // nullable() around this adapter.
    val rawValue = reader.nextString()!!
    return CardType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CardType,
  ) {
    // Writes the enum's rawValue as a JSON string, the reverse of the safeValueOf step above.
    writer.value(value.rawValue)
  }
}
