/*
 * Converts MatchPeriod values to and from JSON. Reading takes exactly one string token and maps it
 * with MatchPeriod.safeValueOf. Writing emits rawValue as a single JSON value.
 */
package de.dradatec.miasanmia.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.type.MatchPeriod

@StabilityInferred(parameters = 1)
object MatchPeriod_ResponseAdapter : Adapter<MatchPeriod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPeriod
      {
    // A null from nextString() fails at !! with a NullPointerException rather than reaching
    // safeValueOf.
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
