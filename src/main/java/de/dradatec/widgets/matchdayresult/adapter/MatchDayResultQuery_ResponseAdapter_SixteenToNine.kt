/*
 * Converts an object with a single url field to and from MatchDayResultQuery.SixteenToNine, where
 * url is held as an untyped value.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

object `MatchDayResultQuery_ResponseAdapter$SixteenToNine` : Adapter<MatchDayResultQuery.SixteenToNine> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.SixteenToNine {
    var url: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AnyAdapter accepts whatever JSON value appears here, such as a string, number, list or
        // map, and toJson writes it back through the same adapter.
        0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing url makes the !! throw.
    return MatchDayResultQuery.SixteenToNine(
      url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.SixteenToNine
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
