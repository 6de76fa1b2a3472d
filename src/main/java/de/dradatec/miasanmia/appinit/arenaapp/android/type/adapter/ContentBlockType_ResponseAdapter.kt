/*
 * Converts the ContentBlockType enum to and from its JSON string form when Apollo parses or writes
 * data.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType

@StabilityInferred(parameters = 1)
object ContentBlockType_ResponseAdapter : Adapter<ContentBlockType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentBlockType {
    // The value must be a JSON string: a null fails at the !!, and safeValueOf picks the enum
    // constant.
    val __enum = reader.nextString()!!
    return ContentBlockType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContentBlockType,
  ) {
    // Writes the enum's rawValue, the string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
