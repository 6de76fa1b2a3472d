/*
 * Reads and writes the position of a goal scorer of a foreign match as two required strings,
 * positionKey and positionName. Player reads it through obj().nullable(), so a missing position
 * object is allowed. Once an object is present, though, both fields must be in it.
 */
package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery

/**
 * The position of a goal scorer of a foreign match.
 */
object MatchDayResultQuery_ResponseAdapter_Position : Adapter<MatchDayResultQuery.Position> {
  private val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchDayResultQuery.Position {
    var _positionKey: String? = null
    var _positionName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _positionName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A position object missing either key makes its !! throw NullPointerException; for example,
    // an object with only positionKey fails here.
    return MatchDayResultQuery.Position(
      positionKey = _positionKey!!,
      positionName = _positionName!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchDayResultQuery.Position
  ) {
    // Writes the two pairs in list order and no braces; the obj() wrapper in the Player adapter
    // adds those.
    writer.name("positionKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
    writer.name("positionName")
    StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
  }
}
