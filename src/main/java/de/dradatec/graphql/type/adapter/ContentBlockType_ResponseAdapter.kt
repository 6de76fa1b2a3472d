/*
 * Converts ContentBlockType to and from JSON: the wire form is a string, parsed by safeValueOf and
 * produced from rawValue.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.ContentBlockType

object ContentBlockType_ResponseAdapter : Adapter<ContentBlockType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentBlockType {
    // nextString must yield a value; the !! throws on null before any lookup is attempted.
    val __enum = reader.nextString()!!
    return ContentBlockType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentBlockType,
  ) {
    writer.value(value.rawValue)
  }
}
