package de.dradatec.widgets.miniticker.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.widgets.miniticker.MiniTickerPageQuery

object OnLivetickerKalturaVideoFragment: Adapter<MiniTickerPageQuery.OnLivetickerKalturaVideoFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("kalturaId")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerKalturaVideoFragment  {
    var kalturaId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The non-null StringAdapter matches the required kalturaId. An absent key is caught by
        // the check below.
        0 -> kalturaId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MiniTickerPageQuery.OnLivetickerKalturaVideoFragment(
      kalturaId = kalturaId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.OnLivetickerKalturaVideoFragment) {
    writer.name("kalturaId")
    StringAdapter.toJson(writer, customScalarAdapters, value.kalturaId)
  }
}
