/*
 * Turns PageType into a JSON string and back for Apollo, using rawValue on output and safeValueOf
 * on input.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.PageType

@StabilityInferred(parameters = 1)
object PageType_ResponseAdapter : Adapter<PageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType {
    // A null string from the reader throws NullPointerException through !!, so no PageType is ever
    // built from null.
    val __enum = reader.nextString()!!
    return PageType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageType,
  ) {
    writer.value(value.rawValue)
  }
}
