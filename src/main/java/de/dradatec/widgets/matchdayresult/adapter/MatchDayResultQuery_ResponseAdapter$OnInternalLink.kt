/*
 * Reads and writes the single id field of an internal link target. id is required, so fromJson
 * throws NullPointerException at _id!! when the object has no id.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * The fields of a ticket link target that is an internal link.
 */
object `MatchDayResultQuery_ResponseAdapter$OnInternalLink` : Adapter<MatchDayResultQuery.OnInternalLink> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.OnInternalLink {
    var _id: String? = null
    // The loop ends at the first selectName result other than 0; a repeated id keeps the value
    // read last.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchDayResultQuery.OnInternalLink(
      id = _id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.OnInternalLink
  ) {
    // Only the name/value pair is written; the caller opens and closes the surrounding object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
