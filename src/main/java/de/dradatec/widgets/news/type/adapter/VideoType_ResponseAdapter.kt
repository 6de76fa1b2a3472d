/*
 * Converts VideoType to and from its JSON string: fromJson maps the string it reads through
 * VideoType.safeValueOf, and toJson writes rawValue back.
 */
package de.dradatec.widgets.news.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.news.type.VideoType

object VideoType_ResponseAdapter : Adapter<VideoType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoType {
    // The !! turns a null result into a NullPointerException instead of a null VideoType.
    val rawValue = reader.nextString()!!
    return VideoType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoType,
  ) {
    writer.value(value.rawValue)
  }
}
