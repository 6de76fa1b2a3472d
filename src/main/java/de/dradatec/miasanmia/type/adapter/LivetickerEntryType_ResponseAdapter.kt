/*
 * Maps LivetickerEntryType to and from JSON text. fromJson consumes one string token and resolves
 * it through LivetickerEntryType.safeValueOf. toJson writes the enum's rawValue, keeping the raw
 * text in the JSON output.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.LivetickerEntryType

@StabilityInferred(parameters = 1)
object LivetickerEntryType_ResponseAdapter : Adapter<LivetickerEntryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LivetickerEntryType {
    // The !! converts a null string from the reader into a NullPointerException, so no null entry
    // type is produced.
    val __enum = reader.nextString()!!
    return LivetickerEntryType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LivetickerEntryType,
  ) {
    writer.value(value.rawValue)
  }
}
