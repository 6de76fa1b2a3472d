package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery
import de.dradatec.widgets.matchdayresult.type.CardType
import de.dradatec.widgets.matchdayresult.type.adapter.CardType_ResponseAdapter

/**
 * Reads and writes the card event's fields inside an object the caller has already opened. Neither
 * method begins or ends a JSON object itself.
 */
object `MiniTickerPageQuery_ResponseAdapter$OnLivetickerMatchCard` : Adapter<MiniTickerPageQuery.OnLivetickerMatchCard> {
  /**
   * Each position is the index selectName returns for that key. If this list is reordered, the
   * when branches below must move with it.
   */
  private val RESPONSE_NAMES = listOf("headline", "comment", "card", "retracted", "isFcbEvent", "player")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerMatchCard {
    // A key absent from the JSON leaves its variable null. A repeated key overwrites the earlier
    // value.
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
        3 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> player = `MiniTickerPageQuery_ResponseAdapter$Player`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // card and retracted are required. If either key never appeared, !! throws a
    // NullPointerException instead of building a partial value.
    return MiniTickerPageQuery.OnLivetickerMatchCard(
      headline = headline,
      comment = comment,
      card = card!!,
      retracted = retracted!!,
      isFcbEvent = isFcbEvent,
      player = player
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerMatchCard,
  ) {
    // Every key is written, nulls included, in RESPONSE_NAMES order, so fromJson can read the
    // output back.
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
    `MiniTickerPageQuery_ResponseAdapter$Player`.obj().nullable().toJson(writer, customScalarAdapters, value.player)
  }
}
