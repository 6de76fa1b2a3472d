package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

public object PlayerJoin : Adapter<MiniTickerPageQuery.PlayerJoin> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "number",
    "isFcbPlayer",
  )

  /**
   * name and number are required, and isFcbPlayer is optional. If a key occurs twice, the later
   * value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.PlayerJoin {
    var name: String? = null
    var number: Int? = null
    var isFcbPlayer: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
        // An absent isFcbPlayer stays null and is not turned into false, so unknown stays distinct
        // from false.
        2 -> isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws at !! if name or number never appeared in the object.
    return MiniTickerPageQuery.PlayerJoin(
      name = name!!,
      number = number!!,
      isFcbPlayer = isFcbPlayer
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.PlayerJoin,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("number")
    IntAdapter.toJson(writer, customScalarAdapters, value.number)

    writer.name("isFcbPlayer")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)
  }
}
