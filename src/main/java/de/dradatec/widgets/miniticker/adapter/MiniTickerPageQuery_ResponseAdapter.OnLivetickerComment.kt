package de.dradatec.widgets.miniticker.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.miniticker.MiniTickerPageQuery

/**
 * Reads and writes the field set of a comment entry. Neither method opens or closes an object, so
 * the caller handles the surrounding braces.
 */
object OnLivetickerComment: Adapter<MiniTickerPageQuery.OnLivetickerComment> {
  private val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "assets")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerComment  {
    var headline: String? = null
    var comment: String? = null
    var assets: List<MiniTickerPageQuery.Asset>? = null
    while (true) {
      // Each branch index is a position in RESPONSE_NAMES, so reordering that list means
      // renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> assets = MiniTickerPageQuery_ResponseAdapter.Asset.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MiniTickerPageQuery.OnLivetickerComment(
      headline = headline,
      comment = comment,
      assets = assets!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.OnLivetickerComment) {
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("assets")
    MiniTickerPageQuery_ResponseAdapter.Asset.obj(true).list().toJson(writer, customScalarAdapters, value.assets)
  }
}
