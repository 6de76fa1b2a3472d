/*
 * Apollo adapter that carries RelatedContentType as a JSON string, decoding through safeValueOf
 * and encoding through rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.RelatedContentType

@StabilityInferred(parameters = 1)
object RelatedContentType_ResponseAdapter : Adapter<RelatedContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedContentType {
    // A JSON null never reaches safeValueOf, because the !! throws NullPointerException first.
    val __enum = reader.nextString()!!
    return RelatedContentType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelatedContentType,
  ) {
    writer.value(value.rawValue)
  }
}
