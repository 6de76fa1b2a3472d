/*
 * Converts MatchStateType between JSON and the enum: the incoming string goes through safeValueOf,
 * and the outgoing constant is written as rawValue.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.MatchStateType

object MatchStateType_ResponseAdapter : Adapter<MatchStateType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStateType {
    val __enum = reader.nextString()!!
    return MatchStateType.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchStateType,
  ) {
    // value is non-null by type; a nullable field needs this adapter wrapped in nullable().
    writer.value(value.rawValue)
  }
}
