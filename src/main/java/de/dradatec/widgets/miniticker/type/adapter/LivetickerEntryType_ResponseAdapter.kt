/*
 * Converts the miniticker LivetickerEntryType enum between its JSON string and the enum, reading
 * through safeValueOf and writing rawValue.
 */
package de.dradatec.widgets.miniticker.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.miniticker.type.LivetickerEntryType

object LivetickerEntryType_ResponseAdapter : Adapter<LivetickerEntryType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivetickerEntryType {
    // A JSON null throws NullPointerException at the !!. Any non-null string is passed straight to
    // LivetickerEntryType.safeValueOf.
    val rawValue = reader.nextString()!!
    return LivetickerEntryType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LivetickerEntryType,
  ) {
    // The output is the enum's rawValue, with no further mapping.
    writer.value(value.rawValue)
  }
}
