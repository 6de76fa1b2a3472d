/*
 * Converts the VideoType enum to and from JSON strings: the read string goes through safeValueOf,
 * and output is the value's rawValue.
 */
package de.dradatec.miasanmia.article.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.VideoType

object VideoType_ResponseAdapter : Adapter<VideoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoType {
    // The !! makes a missing string fail here instead of giving a null VideoType.
    val rawValue = reader.nextString()!!
    return VideoType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoType,
  ) {
    writer.value(value.rawValue)
  }
}
