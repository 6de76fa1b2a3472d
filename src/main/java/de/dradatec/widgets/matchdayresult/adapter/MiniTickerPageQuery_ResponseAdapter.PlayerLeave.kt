package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

public object PlayerLeave : Adapter<MiniTickerPageQuery.PlayerLeave> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "number",
    "isFcbPlayer",
  )

  /**
   * Same rules as the join entry: name and number are required, and isFcbPlayer may be null. A
   * duplicated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.PlayerLeave {
    var name: String? = null
    var number: Int? = null
    var isFcbPlayer: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
        // A null or absent isFcbPlayer remains null, which is kept separate from false.
        2 -> isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // !! throws if name or number was missing from the object.
    return MiniTickerPageQuery.PlayerLeave(
      name = name!!,
      number = number!!,
      isFcbPlayer = isFcbPlayer
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.PlayerLeave,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("number")
    IntAdapter.toJson(writer, customScalarAdapters, value.number)

    writer.name("isFcbPlayer")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)
  }
}
