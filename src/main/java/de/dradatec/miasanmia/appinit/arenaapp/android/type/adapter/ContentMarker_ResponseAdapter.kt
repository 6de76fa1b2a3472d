/*
 * Apollo adapter for the ContentMarker enum, which travels in JSON as a single string.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentMarker

@StabilityInferred(parameters = 1)
object ContentMarker_ResponseAdapter : Adapter<ContentMarker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentMarker {
    // Reads the raw string; a JSON null throws here, and safeValueOf maps the text to a constant.
    val __enum = reader.nextString()!!
    return ContentMarker.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentMarker,
  ) {
    // Emits rawValue, the same string form that fromJson accepts.
    writer.value(value.rawValue)
  }
}
