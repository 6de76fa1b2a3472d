/*
 * Maps a JSON object holding only a url field to and from MatchDayResultQuery.Logo5. The caller
 * owns the object brackets: both methods work purely on the fields, so the reader must already be
 * inside the object and the writer's output must be wrapped.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

public object `MatchDayResultQuery_ResponseAdapter$Logo5` : Adapter<MatchDayResultQuery.Logo5> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "url"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Logo5 {
    var _url: Any? = null
    // Index 0 is url, matching RESPONSE_NAMES; any other selectName result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if url was never seen, since the result type does not allow a missing url.
    return MatchDayResultQuery.Logo5(
      url = _url!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchDayResultQuery.Logo5
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
