/*
 * Maps the MatchSubPageType enum to and from its JSON string form. The SubPage response adapter
 * uses it for a required field.
 */
package de.dradatec.widgets.flashtable.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.flashtable.type.MatchSubPageType

object MatchSubPageType_ResponseAdapter : Adapter<MatchSubPageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSubPageType {
    // The !! after nextString() makes a JSON null fail here, so an optional field would need
    // nullable() around this adapter.
    val rawValue = reader.nextString()!!
    return MatchSubPageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchSubPageType,
  ) {
    // Writes the enum's rawValue as a JSON string, the reverse of the safeValueOf step above.
    writer.value(value.rawValue)
  }
}
