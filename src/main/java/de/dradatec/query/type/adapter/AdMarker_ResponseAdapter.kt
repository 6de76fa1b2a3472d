/*
 * Converts AdMarker values to and from their raw JSON string. Reading takes the next string and
 * passes it to safeValueOf; writing emits rawValue.
 */
package de.dradatec.query.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.query.type.AdMarker

object AdMarker_ResponseAdapter : Adapter<AdMarker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdMarker {
    // If nextString yields null, !! throws NullPointerException before safeValueOf is reached.
    val __enum = reader.nextString()!!
    return AdMarker.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AdMarker,
  ) {
    writer.value(value.rawValue)
  }
}
