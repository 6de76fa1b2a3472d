package de.dradatec.widgets.miniticker.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.miniticker.MiniTickerPageQuery

object OnLivetickerImageFragment: Adapter<MiniTickerPageQuery.OnLivetickerImageFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("image")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerImageFragment  {
    var image: MiniTickerPageQuery.Image? = null
    while (true) {
      // Branch 0 is "image", the only listed name. Any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> image = MiniTickerPageQuery_ResponseAdapter.Image.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MiniTickerPageQuery.OnLivetickerImageFragment(
      image = image!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.OnLivetickerImageFragment) {
    writer.name("image")
    MiniTickerPageQuery_ResponseAdapter.Image.obj().toJson(writer, customScalarAdapters, value.image)
  }
}
