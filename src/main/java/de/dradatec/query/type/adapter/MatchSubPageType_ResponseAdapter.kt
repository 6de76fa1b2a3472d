/*
 * Converts MatchSubPageType between its raw JSON string and the Kotlin type, using safeValueOf to
 * read and rawValue to write.
 */
package de.dradatec.query.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.query.type.MatchSubPageType

object MatchSubPageType_ResponseAdapter : Adapter<MatchSubPageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSubPageType {
    // If the reader returns null here, !! throws NullPointerException.
    val __enum = reader.nextString()!!
    return MatchSubPageType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchSubPageType,
  ) {
    writer.value(value.rawValue)
  }
}
