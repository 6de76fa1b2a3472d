/*
 * Converts ContentMarker to and from its JSON string: fromJson maps the string it reads through
 * ContentMarker.safeValueOf, and toJson writes rawValue back.
 */
package de.dradatec.widgets.news.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.news.type.ContentMarker

object ContentMarker_ResponseAdapter : Adapter<ContentMarker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentMarker {
    // The !! turns a null result into a NullPointerException instead of a null ContentMarker.
    val rawValue = reader.nextString()!!
    return ContentMarker.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentMarker,
  ) {
    writer.value(value.rawValue)
  }
}
