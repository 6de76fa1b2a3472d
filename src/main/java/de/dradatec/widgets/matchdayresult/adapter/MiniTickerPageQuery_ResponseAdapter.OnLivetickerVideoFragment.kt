package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

public object OnLivetickerVideoFragment : Adapter<MiniTickerPageQuery.OnLivetickerVideoFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "video",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerVideoFragment {
    var video: MiniTickerPageQuery.Video? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes the Video adapter open and close the nested object itself, which this loop
        // does not do.
        0 -> video = MiniTickerPageQuery_ResponseAdapter.Video.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Video is required. An absent "video" key leaves it null, and !! throws.
    return MiniTickerPageQuery.OnLivetickerVideoFragment(
      video = video!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerVideoFragment,
  ) {
    // Uses the same obj() wrapper so the output nests the way fromJson reads it.
    writer.name("video")
    MiniTickerPageQuery_ResponseAdapter.Video.obj().toJson(writer, customScalarAdapters,
        value.video)
  }
}
