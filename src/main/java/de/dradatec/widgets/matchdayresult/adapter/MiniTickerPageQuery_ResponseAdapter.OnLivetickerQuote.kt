package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

/**
 * Reads and writes a quote entry. Both author and quote are required.
 */
public object OnLivetickerQuote : Adapter<MiniTickerPageQuery.OnLivetickerQuote> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "author",
    "quote",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerQuote {
    var author: String? = null
    var quote: String? = null
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so reordering that list without also
      // reordering the branches swaps the fields. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> author = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> quote = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key absent from the object leaves its variable null, and !! then throws.
    return MiniTickerPageQuery.OnLivetickerQuote(
      author = author!!,
      quote = quote!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerQuote,
  ) {
    writer.name("author")
    StringAdapter.toJson(writer, customScalarAdapters, value.author)

    writer.name("quote")
    StringAdapter.toJson(writer, customScalarAdapters, value.quote)
  }
}
