package de.dradatec.widgets.lineup.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.lineup.LineUpQuery
import de.dradatec.widgets.lineup.fragment.PlayerImpl_ResponseAdapter

/**
 * Reads a player entry whose fragment fields sit in the same JSON object as __typename, not under
 * a nested "player" key.
 */
object LineUpQuery_ResponseAdapter_Player1 : Adapter<LineUpQuery.Player1> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player1 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Re-read the same object from the start for the player fragment
    reader.rewind()
    // After the rewind the fragment adapter sees the whole object again, including fields the loop
    // above already consumed.
    val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
    // Throws if the object carried no __typename.
    return LineUpQuery.Player1(
      __typename = __typename!!,
      player = player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LineUpQuery.Player1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields go into the same object right after __typename, the flat shape fromJson
    // reads back.
    PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
  }
}
