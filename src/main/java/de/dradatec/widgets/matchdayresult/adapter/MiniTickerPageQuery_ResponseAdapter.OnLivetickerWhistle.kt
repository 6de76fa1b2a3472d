package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresult.type.adapter.MatchPeriod_ResponseAdapter

public object OnLivetickerWhistle : Adapter<MiniTickerPageQuery.OnLivetickerWhistle> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "comment",
    "matchPeriod",
  )

  /**
   * All three fields are optional. An absent key or a JSON null leaves the value null, so missing
   * data never fails here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerWhistle {
    var headline: String? = null
    var comment: String? = null
    var matchPeriod: MatchPeriod? = null
    while (true) {
      // Index 2 must stay matchPeriod because the numbers follow the order of RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into null instead of handing it to
        // MatchPeriod_ResponseAdapter.
        2 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return MiniTickerPageQuery.OnLivetickerWhistle(
      headline = headline,
      comment = comment,
      matchPeriod = matchPeriod
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerWhistle,
  ) {
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

    // A null period is written as JSON null, which keeps the key present.
    writer.name("matchPeriod")
    MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.matchPeriod)
  }
}
