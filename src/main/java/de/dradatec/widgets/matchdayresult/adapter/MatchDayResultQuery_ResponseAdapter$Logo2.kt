/*
 * Maps a JSON object with a single url field to and from MatchDayResultQuery.Logo2. Neither method
 * opens or closes the object, so the caller must begin it before calling fromJson or toJson and
 * end it afterwards.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

public object `MatchDayResultQuery_ResponseAdapter$Logo2` : Adapter<MatchDayResultQuery.Logo2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "url"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Logo2 {
    var _url: Any? = null
    // Reads field names in whatever order they arrive until selectName returns something other
    // than 0; a repeated url key keeps only its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if no url field was read before the loop ended.
    return MatchDayResultQuery.Logo2(
      url = _url!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchDayResultQuery.Logo2
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
