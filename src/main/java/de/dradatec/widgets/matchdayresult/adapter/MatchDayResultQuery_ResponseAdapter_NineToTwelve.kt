/*
 * Reads and writes the url of the 9:12 image preset. AnyAdapter passes the JSON value through
 * untyped, which is why url is Any and not String.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * The 9:12 preset of the hero image.
 */
object MatchDayResultQuery_ResponseAdapter_NineToTwelve : Adapter<MatchDayResultQuery.NineToTwelve> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.NineToTwelve {
    var _url: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A preset object without url makes _url!! throw NullPointerException, so url is required.
    return MatchDayResultQuery.NineToTwelve(
      url = _url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.NineToTwelve
  ) {
    // The preset's braces are not written here. TransformationPresets wraps this adapter in obj(),
    // which writes them.
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
