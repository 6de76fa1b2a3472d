/*
 * Serialises the HeadShot1 image shape: an untyped url, a required alt text and a nullable
 * caption. Reading fills three slots keyed by selectName's index and then constructs the object.
 * Writing puts out the same three names in fixed order.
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

object MatchDayResultQuery_ResponseAdapter_HeadShot1 : Adapter<MatchDayResultQuery.HeadShot1> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "url",
    "alt",
    "caption"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.HeadShot1 {
    var _url: Any? = null
    var _alt: String? = null
    var _caption: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
        // caption goes through NullableStringAdapter, so an explicit JSON null is accepted here,
        // unlike alt, which must carry a string.
        2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // !! on url and alt makes HeadShot1 construction fail when either key was missing. A missing
    // caption simply remains null.
    return MatchDayResultQuery.HeadShot1(
      url = _url!!,
      alt = _alt!!,
      caption = _caption
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDayResultQuery.HeadShot1) {
    writer.name("url")
    AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("alt")
    StringAdapter.toJson(writer, customScalarAdapters, value.alt)
    writer.name("caption")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
  }
}
