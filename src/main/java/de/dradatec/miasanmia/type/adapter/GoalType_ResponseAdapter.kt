/*
 * Reads and writes GoalType as a JSON string. fromJson takes one string token and maps it via
 * GoalType.safeValueOf. toJson writes the value's rawValue as a single JSON value.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.GoalType

@StabilityInferred(parameters = 1)
object GoalType_ResponseAdapter : Adapter<GoalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalType {
    // Through !!, a null from the reader surfaces as a NullPointerException, not as a null
    // GoalType.
    val __enum = reader.nextString()!!
    return GoalType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GoalType,
  ) {
    writer.value(value.rawValue)
  }
}
