package de.dradatec.widgets.lineup.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.lineup.LineUpQuery
import de.dradatec.widgets.lineup.fragment.PlayerImpl_ResponseAdapter

/**
 * Incoming player on a substitution, read the same way as SubOff: __typename plus fragment fields
 * from one object.
 */
object LineUpQuery_ResponseAdapter_SubOn : Adapter<LineUpQuery.SubOn> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOn {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Re-read the same object from the start for the player fragment
    reader.rewind()
    // After the rewind the fragment adapter sees the whole object again, including __typename.
    val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
    // Throws if the object carried no __typename.
    return LineUpQuery.SubOn(
      __typename = __typename!!,
      player = player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LineUpQuery.SubOn,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Fragment fields follow __typename in the same object, matching what fromJson expects.
    PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
  }
}
