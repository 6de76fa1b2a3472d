/*
 * Converts DisplayFormat between JSON and Kotlin. Reading pulls one string token and resolves it
 * with DisplayFormat.safeValueOf. Writing outputs the enum's rawValue as one JSON value.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.DisplayFormat

@StabilityInferred(parameters = 1)
object DisplayFormat_ResponseAdapter : Adapter<DisplayFormat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DisplayFormat {
    // A null result from nextString() makes the !! throw a NullPointerException, so safeValueOf
    // only sees non-null text.
    val __enum = reader.nextString()!!
    return DisplayFormat.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DisplayFormat,
  ) {
    writer.value(value.rawValue)
  }
}
