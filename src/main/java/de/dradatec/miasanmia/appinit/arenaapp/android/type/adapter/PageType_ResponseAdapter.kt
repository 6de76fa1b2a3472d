/*
 * Adapter that reads a PageType from a JSON string through safeValueOf and writes it back as its
 * rawValue. Apollo calls fromJson when parsing responses and toJson when serializing.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.appinit.arenaapp.android.type.PageType

object PageType_ResponseAdapter : Adapter<PageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType {
    // A JSON null throws at the !!, so this adapter only reads non-null PageType values.
    val rawValue = reader.nextString()!!
    return PageType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageType,
  ) {
    // rawValue is the wire form, so output matches what fromJson reads.
    writer.value(value.rawValue)
  }
}
