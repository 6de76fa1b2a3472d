/*
 * Converts PageType between JSON and Kotlin through its raw string; OnInternalLink uses it for the
 * pageType field.
 */
package de.dradatec.query.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.query.type.PageType

object PageType_ResponseAdapter : Adapter<PageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType {
    // A null string makes !! throw NullPointerException; otherwise safeValueOf maps the text to a
    // PageType.
    val __enum = reader.nextString()!!
    return PageType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageType,
  ) {
    // Writes rawValue, the same string form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
