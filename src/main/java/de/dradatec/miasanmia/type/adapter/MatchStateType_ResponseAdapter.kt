/*
 * Turns JSON strings into MatchStateType values and back. fromJson reads one string token and
 * hands it to MatchStateType.safeValueOf. toJson writes the value's rawValue as one JSON value.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MatchStateType

@StabilityInferred(parameters = 1)
object MatchStateType_ResponseAdapter : Adapter<MatchStateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchStateType {
    // Because of !!, a null token string throws a NullPointerException instead of yielding a null
    // state.
    val __enum = reader.nextString()!!
    return MatchStateType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchStateType,
  ) {
    writer.value(value.rawValue)
  }
}
