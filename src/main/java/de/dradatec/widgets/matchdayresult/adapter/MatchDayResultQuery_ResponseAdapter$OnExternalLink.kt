/*
 * Reads and writes the single url field of an external link target. url is required, so an object
 * without it makes fromJson throw NullPointerException at _url!!.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * The fields of a ticket link target that is an external link.
 */
object `MatchDayResultQuery_ResponseAdapter$OnExternalLink` : Adapter<MatchDayResultQuery.OnExternalLink> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.OnExternalLink {
    var _url: String? = null
    // The loop ends at the first selectName result other than 0; if url occurs twice, the last
    // value is kept.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchDayResultQuery.OnExternalLink(
      url = _url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.OnExternalLink
  ) {
    // Writes only the name/value pair; whoever calls this adapter opens and closes the enclosing
    // object.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
