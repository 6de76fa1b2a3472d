/*
 * Converts ContentMarker between JSON and Kotlin using its raw string: safeValueOf on read,
 * rawValue on write.
 */
package de.dradatec.query.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.query.type.ContentMarker

object ContentMarker_ResponseAdapter : Adapter<ContentMarker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentMarker {
    // If the reader yields null instead of a string, !! throws NullPointerException.
    val __enum = reader.nextString()!!
    return ContentMarker.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentMarker,
  ) {
    writer.value(value.rawValue)
  }
}
