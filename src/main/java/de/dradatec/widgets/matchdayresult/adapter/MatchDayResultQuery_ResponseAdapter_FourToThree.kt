/*
 * Converts the FourToThree selection between JSON and its Kotlin object. It has one field:
 * fromJson reads url as untyped data through AnyAdapter, and toJson writes that value back under
 * the same key.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

object MatchDayResultQuery_ResponseAdapter_FourToThree :
    Adapter<MatchDayResultQuery.FourToThree> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "url"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.FourToThree {
    var _url: Any? = null

    while (true) {
      // Index 0 means the url key was read. Any other result ends the loop, and a repeated url key
      // keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MatchDayResultQuery.FourToThree(
      url = _url!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.FourToThree) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
