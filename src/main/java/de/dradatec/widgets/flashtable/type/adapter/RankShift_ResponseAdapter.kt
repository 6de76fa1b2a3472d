/*
 * Maps the RankShift enum to and from its JSON string form. TotalStanding uses it without
 * nullable() because rankShift is required.
 */
package de.dradatec.widgets.flashtable.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.flashtable.type.RankShift

object RankShift_ResponseAdapter : Adapter<RankShift> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RankShift {
    // The !! after nextString() makes a JSON null fail here, matching the required field.
    val rawValue = reader.nextString()!!
    return RankShift.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RankShift,
  ) {
    // Writes the enum's rawValue as a JSON string, the reverse of the safeValueOf step above.
    writer.value(value.rawValue)
  }
}
