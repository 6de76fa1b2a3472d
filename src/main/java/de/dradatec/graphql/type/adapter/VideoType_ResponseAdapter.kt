/*
 * Reads VideoType from its JSON string via safeValueOf and writes it back as rawValue.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.VideoType

object VideoType_ResponseAdapter : Adapter<VideoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoType {
    // The !! throws on a null string, so safeValueOf is never called with null.
    val __enum = reader.nextString()!!
    return VideoType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoType,
  ) {
    writer.value(value.rawValue)
  }
}
