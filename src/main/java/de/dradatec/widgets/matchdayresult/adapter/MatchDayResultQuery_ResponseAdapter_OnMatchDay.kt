/*
 * Reads and writes the fields a MatchDay sub page adds, namely its list of foreign matches. The
 * MatchSubPageData adapter calls it after rewinding the reader to the start of the same object.
 * Its toJson writes into an object that MatchSubPageData has already opened.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * The foreign matches of the MATCHDAY sub page.
 */
object MatchDayResultQuery_ResponseAdapter_OnMatchDay : Adapter<MatchDayResultQuery.OnMatchDay> {
  private val RESPONSE_NAMES: List<String> = listOf("foreignMatches")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.OnMatchDay {
    var _foreignMatches: List<MatchDayResultQuery.ForeignMatch>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj().list() reads a JSON array of objects, each through the ForeignMatch adapter. An
        // empty array gives an empty list, while a missing foreignMatches field makes the !! below
        // throw.
        0 -> _foreignMatches = MatchDayResultQuery_ResponseAdapter.ForeignMatch.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchDayResultQuery.OnMatchDay(
      foreignMatches = _foreignMatches!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.OnMatchDay
  ) {
    writer.name("foreignMatches")
    MatchDayResultQuery_ResponseAdapter.ForeignMatch.obj().list().toJson(writer, customScalarAdapters, value.foreignMatches)
  }
}
