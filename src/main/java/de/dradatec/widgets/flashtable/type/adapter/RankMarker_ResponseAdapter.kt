/*
 * Maps the RankMarker enum to and from its JSON string form. TotalStanding always wraps it in
 * nullable() because that field may be null.
 */
package de.dradatec.widgets.flashtable.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.flashtable.type.RankMarker

object RankMarker_ResponseAdapter : Adapter<RankMarker> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RankMarker {
    // The !! after nextString() makes a JSON null fail here; that is why the caller adds
    // nullable().
    val rawValue = reader.nextString()!!
    return RankMarker.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RankMarker,
  ) {
    // Writes the enum's rawValue as a JSON string, the reverse of the safeValueOf step above.
    writer.value(value.rawValue)
  }
}
