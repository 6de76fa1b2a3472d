/*
 * Converts a sub-page object to and from MatchDayResultQuery.SubPage. Four fields, id, path,
 * pageTitle and matchSubPageType, are required and are checked with !! after the read loop.
 * matchSubPageData is optional and is parsed by a nested object adapter. toJson writes all five
 * names in list order.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import de.dradatec.widgets.matchdayresult.type.MatchSubPageType
import de.dradatec.widgets.matchdayresult.type.adapter.MatchSubPageType_ResponseAdapter

object `MatchDayResultQuery_ResponseAdapter$SubPage` : Adapter<MatchDayResultQuery.SubPage> {
  /**
   * The index of each name is the branch number in fromJson, so 3 is matchSubPageType and 4 is
   * matchSubPageData.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "path", "pageTitle", "matchSubPageType",
      "matchSubPageData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.SubPage {
    var id: String? = null
    var path: String? = null
    var pageTitle: String? = null
    var matchSubPageType: MatchSubPageType? = null
    var matchSubPageData: MatchDayResultQuery.MatchSubPageData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        // MatchSubPageType_ResponseAdapter converts the enum value in both directions.
        3 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object before handing it to the inner adapter, so that
        // adapter may read it more than once. nullable() turns a JSON null into a null field.
        4 -> matchSubPageData =
            `MatchDayResultQuery_ResponseAdapter$MatchSubPageData`.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If any of the four required fields never appeared, the matching !! throws
    // NullPointerException and no SubPage is built.
    return MatchDayResultQuery.SubPage(
      id = id!!,
      path = path!!,
      pageTitle = pageTitle!!,
      matchSubPageType = matchSubPageType!!,
      matchSubPageData = matchSubPageData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.SubPage
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
    writer.name("pageTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
    writer.name("matchSubPageType")
    MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
    writer.name("matchSubPageData")
    `MatchDayResultQuery_ResponseAdapter$MatchSubPageData`.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.matchSubPageData)
  }
}
