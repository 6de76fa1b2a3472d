/*
 * Reads a sub page object whose content depends on its GraphQL type. It reads __typename first,
 * then, when that type is MatchDay, reads the same object again through the OnMatchDay adapter, so
 * one JSON object can fill both the typename and the fragment.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * __typename decides whether onMatchDay gets filled; other sub page types leave it null.
 */
object `MatchDayResultQuery_ResponseAdapter$MatchSubPageData` : Adapter<MatchDayResultQuery.MatchSubPageData> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.MatchSubPageData {
    var onMatchDay: MatchDayResultQuery.OnMatchDay? = null
    var __typename: String? = null

    // Only __typename is matched in this loop; the match day fields are read afterwards from the
    // rewound reader.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no fragment can be chosen, so a missing one throws IllegalStateException.
    check(__typename !== null) {
      "__typename was not found"
    }

    // evaluate is true when __typename is MatchDay: "MatchDay" fills onMatchDay, and any other
    // typename leaves it null. rewind goes back to the start of the current object, because the
    // loop above has already read past the fields OnMatchDay needs.
    if (possibleTypes("MatchDay").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onMatchDay = MatchDayResultQuery_ResponseAdapter_OnMatchDay.fromJson(reader, customScalarAdapters)
    }
    return MatchDayResultQuery.MatchSubPageData(
      __typename = __typename,
      onMatchDay = onMatchDay
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.MatchSubPageData
  ) {
    // __typename goes first. Each non-null fragment then writes its fields into the same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onMatchDay !== null) {
      MatchDayResultQuery_ResponseAdapter_OnMatchDay.toJson(writer, customScalarAdapters, value.onMatchDay)
    }
  }
}
