/*
 * Maps MatchPeriod to and from its JSON string form: safeValueOf on read, rawValue on write.
 */
package de.dradatec.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.graphql.type.MatchPeriod

object MatchPeriod_ResponseAdapter : Adapter<MatchPeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPeriod {
    // Non-null input is required; a null from nextString throws at the !! instead of producing a
    // constant.
    val __enum = reader.nextString()!!
    return MatchPeriod.safeValueOf(__enum)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchPeriod,
  ) {
    writer.value(value.rawValue)
  }
}
