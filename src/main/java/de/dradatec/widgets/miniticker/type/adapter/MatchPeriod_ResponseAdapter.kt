/*
 * Converts the miniticker MatchPeriod enum between its JSON string and MatchPeriod, reading
 * through safeValueOf and writing rawValue.
 */
package de.dradatec.widgets.miniticker.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.miniticker.type.MatchPeriod

object MatchPeriod_ResponseAdapter : Adapter<MatchPeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPeriod {
    // A JSON null throws NullPointerException at the !!. Any non-null string is passed straight to
    // MatchPeriod.safeValueOf.
    val rawValue = reader.nextString()!!
    return MatchPeriod.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchPeriod,
  ) {
    // The output is the enum's rawValue, with no further mapping.
    writer.value(value.rawValue)
  }
}
