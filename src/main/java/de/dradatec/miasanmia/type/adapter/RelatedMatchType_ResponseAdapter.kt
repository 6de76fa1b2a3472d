/*
 * Converts RelatedMatchType values to and from their JSON string form for Apollo: fromJson reads
 * one string and maps it with safeValueOf, while toJson writes rawValue.
 */
package de.dradatec.miasanmia.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.RelatedMatchType

object RelatedMatchType_ResponseAdapter : Adapter<RelatedMatchType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RelatedMatchType {
    // A null token fails here, since !! throws a NullPointerException.
    val rawValue = reader.nextString()!!
    return RelatedMatchType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelatedMatchType,
  ) {
    writer.value(value.rawValue)
  }
}
