/*
 * Turns the JSON string for a DisplayFormat into its enum constant with safeValueOf, and writes a
 * constant back as rawValue.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.DisplayFormat

object DisplayFormat_ResponseAdapter : Adapter<DisplayFormat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayFormat {
    // A null from nextString fails at the !! with a NullPointerException, so null input never
    // reaches safeValueOf.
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
