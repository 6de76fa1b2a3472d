/*
 * Reads GoalType from a JSON string with safeValueOf and writes it back as its rawValue.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.GoalType

object GoalType_ResponseAdapter : Adapter<GoalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalType {
    val __enum = reader.nextString()!!
    return GoalType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GoalType,
  ) {
    // Writing needs no lookup: rawValue already holds the string form, so toJson is a single value
    // call.
    writer.value(value.rawValue)
  }
}
