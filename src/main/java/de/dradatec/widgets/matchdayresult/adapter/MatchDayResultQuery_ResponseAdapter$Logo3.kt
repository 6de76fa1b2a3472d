package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * Handles only the fields inside one object. Neither method writes or reads the braces, so the
 * caller must supply them.
 */
public object `MatchDayResultQuery_ResponseAdapter$Logo3` : Adapter<MatchDayResultQuery.Logo3> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "url"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Logo3 {
    var _url: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "url" leaves _url null, so the !! throws NullPointerException.
    return MatchDayResultQuery.Logo3(
      url = _url!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchDayResultQuery.Logo3
  ) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
