package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery

/**
 * Reads and writes the shoot-out event's fields inside an object the caller has already opened.
 */
object `MiniTickerPageQuery_ResponseAdapter$OnLivetickerMatchShootOut` : Adapter<MiniTickerPageQuery.OnLivetickerMatchShootOut> {
  /**
   * Branch numbers in fromJson are positions in this list. This order differs from the goal
   * adapter, so shared keys such as retracted have different indexes here.
   */
  private val RESPONSE_NAMES = listOf("headline", "comment", "isFcbEvent", "homeTeamEmblem",
      "awayTeamEmblem", "retracted", "goalStatusHomeTeam", "goalStatusAwayTeam", "hit", "scorer")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerMatchShootOut {
    // An absent key leaves its variable null, and a repeated key overwrites the earlier value.
    var headline: String? = null
    var comment: String? = null
    var isFcbEvent: Boolean? = null
    var homeTeamEmblem: Any? = null
    var awayTeamEmblem: Any? = null
    var retracted: Boolean? = null
    var goalStatusHomeTeam: Int? = null
    var goalStatusAwayTeam: Int? = null
    var hit: Boolean? = null
    // Scorer1 is a different type from the goal adapter's Scorer and has its own adapter, so the
    // two can't be swapped.
    var scorer: MiniTickerPageQuery.Scorer1? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // hit uses the non-null BooleanAdapter, unlike isFcbEvent, which goes through
        // NullableBooleanAdapter.
        8 -> hit = BooleanAdapter.fromJson(reader, customScalarAdapters)
        9 -> scorer = `MiniTickerPageQuery_ResponseAdapter$Scorer1`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // retracted and hit are required. If either key is missing, !! throws a NullPointerException.
    return MiniTickerPageQuery.OnLivetickerMatchShootOut(
      headline = headline,
      comment = comment,
      isFcbEvent = isFcbEvent,
      homeTeamEmblem = homeTeamEmblem,
      awayTeamEmblem = awayTeamEmblem,
      retracted = retracted!!,
      goalStatusHomeTeam = goalStatusHomeTeam,
      goalStatusAwayTeam = goalStatusAwayTeam,
      hit = hit!!,
      scorer = scorer
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerMatchShootOut,
  ) {
    // Writes every key, nulls included, in RESPONSE_NAMES order, so the output reads back to an
    // equal value.
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

    writer.name("isFcbEvent")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

    writer.name("homeTeamEmblem")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)

    writer.name("awayTeamEmblem")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)

    writer.name("retracted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)

    writer.name("goalStatusHomeTeam")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)

    writer.name("goalStatusAwayTeam")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)

    writer.name("hit")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hit)

    writer.name("scorer")
    `MiniTickerPageQuery_ResponseAdapter$Scorer1`.obj().nullable().toJson(writer, customScalarAdapters, value.scorer)
  }
}
