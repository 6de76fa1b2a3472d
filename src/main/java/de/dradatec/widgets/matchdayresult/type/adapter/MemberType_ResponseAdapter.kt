/*
 * Converts the MemberType enum between its JSON string and MemberType, reading through safeValueOf
 * and writing rawValue.
 */
package de.dradatec.widgets.matchdayresult.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.type.MemberType

object MemberType_ResponseAdapter : Adapter<MemberType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberType {
    // A JSON null throws NullPointerException at the !!. Any non-null string is passed straight to
    // MemberType.safeValueOf.
    val rawValue = reader.nextString()!!
    return MemberType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MemberType,
  ) {
    // The output is the enum's rawValue, with no further mapping.
    writer.value(value.rawValue)
  }
}
