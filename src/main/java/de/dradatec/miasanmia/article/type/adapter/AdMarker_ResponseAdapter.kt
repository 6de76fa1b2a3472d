/*
 * Converts the AdMarker enum to and from its JSON string: fromJson reads the next string and looks
 * it up through safeValueOf, and toJson writes the value's rawValue back.
 */
package de.dradatec.miasanmia.article.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.AdMarker

@StabilityInferred(parameters = 1)
object AdMarker_ResponseAdapter : Adapter<AdMarker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdMarker {
    // The !! turns a missing string into an exception instead of a null AdMarker.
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
