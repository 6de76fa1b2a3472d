package de.dradatec.widgets.lineup.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.lineup.LineUpQuery
import de.dradatec.widgets.lineup.type.MatchSubPageType
import de.dradatec.widgets.lineup.type.adapter.MatchSubPageType_ResponseAdapter

/**
 * The page type is required; the page data may be null.
 */
object LineUpQuery_ResponseAdapter_SubPage : Adapter<LineUpQuery.SubPage> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "matchSubPageType",
      "matchSubPageData"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubPage {
    var matchSubPageType: MatchSubPageType? = null
    var matchSubPageData: LineUpQuery.MatchSubPageData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null; obj(true) buffers the object so the inner
        // adapter can read it more than once.
        1 -> matchSubPageData = LineUpQuery_ResponseAdapter_MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws if matchSubPageType was absent; a missing matchSubPageData stays null.
    return LineUpQuery.SubPage(
      matchSubPageType = matchSubPageType!!,
      matchSubPageData = matchSubPageData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LineUpQuery.SubPage,
  ) {
    writer.name("matchSubPageType")
    MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
    writer.name("matchSubPageData")
    // Written with the same wrappers as in fromJson, so a null value becomes a JSON null.
    LineUpQuery_ResponseAdapter_MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
  }
}
