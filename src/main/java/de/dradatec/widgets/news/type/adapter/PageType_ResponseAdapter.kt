/*
 * Converts PageType to and from its JSON string: fromJson maps the string it reads through
 * PageType.safeValueOf, and toJson writes rawValue back.
 */
package de.dradatec.widgets.news.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.news.type.PageType

object PageType_ResponseAdapter : Adapter<PageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType {
    // The !! turns a null result into a NullPointerException instead of a null PageType.
    val rawValue = reader.nextString()!!
    return PageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageType,
  ) {
    writer.value(value.rawValue)
  }
}
