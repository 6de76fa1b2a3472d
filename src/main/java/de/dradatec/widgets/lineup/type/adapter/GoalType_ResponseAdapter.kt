/*
 * Maps the GoalType enum to and from its JSON string form.
 */
package de.dradatec.widgets.lineup.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.lineup.type.GoalType

object GoalType_ResponseAdapter : Adapter<GoalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalType {
    // The !! after nextString() makes a JSON null fail here, so an optional field would need
    // nullable() around this adapter.
    val rawValue = reader.nextString()!!
    return GoalType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalType,
  ) {
    // Writes the enum's rawValue as a JSON string, the reverse of the safeValueOf step above.
    writer.value(value.rawValue)
  }
}
