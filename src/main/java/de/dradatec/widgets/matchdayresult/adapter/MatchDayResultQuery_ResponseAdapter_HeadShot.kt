/*
 * Maps a HeadShot image between JSON and Kotlin. url is read as untyped data, alt as a required
 * string and caption as an optional string. fromJson collects the three keys in any order, and
 * toJson emits them as url, alt, caption.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

object MatchDayResultQuery_ResponseAdapter_HeadShot : Adapter<MatchDayResultQuery.HeadShot> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "url",
    "alt",
    "caption"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.HeadShot {
    var _url: Any? = null
    var _alt: String? = null
    var _caption: String? = null

    while (true) {
      // selectName returns the key's position in RESPONSE_NAMES; for example, "alt" gives 1. Any
      // other result stops reading, and a key seen twice keeps its later value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // url and alt must have been read or !! throws. caption is passed on unchanged and stays null
    // when its key is absent.
    return MatchDayResultQuery.HeadShot(
      url = _url!!,
      alt = _alt!!,
      caption = _caption
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.HeadShot) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("alt")
    StringAdapter.toJson(writer, customScalarAdapters, value.alt)
    writer.name("caption")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
  }
}
