package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

public object OnLivetickerTeaser : Adapter<MiniTickerPageQuery.OnLivetickerTeaser> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "title",
  )

  /**
   * The reader must already be inside the object, because this only consumes its fields. A
   * repeated "title" keeps the last value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerTeaser {
    var title: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing title stays null, and !! throws here.
    return MiniTickerPageQuery.OnLivetickerTeaser(
      title = title!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerTeaser,
  ) {
    // Writes only the name/value pair, so the enclosing braces come from the caller.
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
