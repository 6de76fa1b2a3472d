/*
 * Converts the StadiumAppContentMode enum to and from its JSON string, resolving read strings
 * through safeValueOf and writing each value's rawValue.
 */
package de.dradatec.miasanmia.article.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.article.type.StadiumAppContentMode

object StadiumAppContentMode_ResponseAdapter : Adapter<StadiumAppContentMode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StadiumAppContentMode {
    // The !! makes a missing string fail here, so no null StadiumAppContentMode is returned.
    val rawValue = reader.nextString()!!
    return StadiumAppContentMode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StadiumAppContentMode,
  ) {
    writer.value(value.rawValue)
  }
}
