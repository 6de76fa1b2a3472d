/*
 * Reads and writes the url of the 9:16 image preset as an untyped value. AnyAdapter keeps whatever
 * JSON value arrives, so url is Any rather than String.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * The 9:16 preset of the hero image.
 */
object MatchDayResultQuery_ResponseAdapter_NineToSixteen : Adapter<MatchDayResultQuery.NineToSixteen> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.NineToSixteen {
    var _url: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // url is required; a missing url field makes _url!! throw NullPointerException.
    return MatchDayResultQuery.NineToSixteen(
      url = _url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.NineToSixteen
  ) {
    // No object braces are written here. TransformationPresets calls this adapter through obj(),
    // which supplies them.
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
