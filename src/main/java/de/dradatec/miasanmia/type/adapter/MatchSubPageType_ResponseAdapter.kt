/*
 * Reads and writes the MatchSubPageType enum as JSON. One string token is read and resolved with
 * MatchSubPageType.safeValueOf. On output the enum's rawValue is written, so the JSON holds the
 * raw text.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MatchSubPageType

@StabilityInferred(parameters = 1)
object MatchSubPageType_ResponseAdapter : Adapter<MatchSubPageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchSubPageType {
    // If the reader returns null here, the !! throws a NullPointerException before the enum is
    // resolved.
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
