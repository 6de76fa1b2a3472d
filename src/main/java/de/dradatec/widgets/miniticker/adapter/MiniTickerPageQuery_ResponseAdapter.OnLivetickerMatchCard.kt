package de.dradatec.widgets.miniticker.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.miniticker.MiniTickerPageQuery
import de.dradatec.widgets.miniticker.type.CardType
import de.dradatec.widgets.miniticker.type.adapter.CardType_ResponseAdapter

object OnLivetickerMatchCard: Adapter<MiniTickerPageQuery.OnLivetickerMatchCard> {
  /**
   * This order defines the indices in the when below, from headline at 0 to player at 5.
   */
  private val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "card", "retracted", "isFcbEvent", "player")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerMatchCard  {
    var headline: String? = null
    var comment: String? = null
    var card: CardType? = null
    var retracted: Boolean? = null
    var isFcbEvent: Boolean? = null
    var player: MiniTickerPageQuery.Player? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> card = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // retracted uses the non-null adapter, matching the required constructor parameter.
        3 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // player may be JSON null, so the object adapter is wrapped in nullable().
        5 -> player = MiniTickerPageQuery_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only card and retracted are required, and a response missing either throws here. The other
    // four fields stay null when absent.
    return MiniTickerPageQuery.OnLivetickerMatchCard(
      headline = headline,
      comment = comment,
      card = card!!,
      retracted = retracted!!,
      isFcbEvent = isFcbEvent,
      player = player
    )
  }

  /**
   * Writes all six names in RESPONSE_NAMES order, null values included, so a round trip keeps
   * every key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.OnLivetickerMatchCard) {
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("card")
    CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.card)
    writer.name("retracted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
    writer.name("isFcbEvent")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)
    writer.name("player")
    MiniTickerPageQuery_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
