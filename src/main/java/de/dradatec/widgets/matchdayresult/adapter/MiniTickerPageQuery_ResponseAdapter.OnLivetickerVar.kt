package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

public object OnLivetickerVar : Adapter<MiniTickerPageQuery.OnLivetickerVar> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "comment",
  )

  /**
   * Both fields are optional. An absent key or a JSON null gives null rather than an exception.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerVar {
    var headline: String? = null
    var comment: String? = null
    while (true) {
      // 0 and 1 follow the order of RESPONSE_NAMES, so headline and comment must keep those
      // positions.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MiniTickerPageQuery.OnLivetickerVar(
      headline = headline,
      comment = comment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerVar,
  ) {
    // A null field is written as JSON null, so both keys appear in the output.
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
  }
}
