package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

public object Player : Adapter<MiniTickerPageQuery.Player> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "name",
    "number",
  )

  /**
   * id may be null, while name and number are required. If name or number is absent, !! throws
   * after the loop.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.Player {
    var id: String? = null
    var name: String? = null
    var number: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // IntAdapter is not the nullable variant, so a JSON null number is not accepted here.
        2 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MiniTickerPageQuery.Player(
      id = id,
      name = name!!,
      number = number!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.Player,
  ) {
    // Keys are written in RESPONSE_NAMES order, and a null id is written as JSON null.
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("number")
    IntAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
