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
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.PenaltyType
import de.dradatec.widgets.matchdayresult.type.adapter.GoalType_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.PenaltyType_ResponseAdapter

/**
 * Reads and writes the goal event's fields inside an object the caller has already opened. No
 * beginObject or endObject happens here.
 */
object `MiniTickerPageQuery_ResponseAdapter$OnLivetickerMatchGoal` : Adapter<MiniTickerPageQuery.OnLivetickerMatchGoal> {
  /**
   * The position of a name here is the branch number matched in fromJson. Adding or reordering
   * names means renumbering the branches.
   */
  private val RESPONSE_NAMES = listOf("headline", "comment", "goalType", "penaltyType", "scorer",
      "homeTeamEmblem", "awayTeamEmblem", "goalStatusHomeTeam", "goalStatusAwayTeam", "isFcbEvent",
      "retracted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MiniTickerPageQuery.OnLivetickerMatchGoal {
    // Keys that never appear stay null, and a key sent twice keeps its last value.
    var headline: String? = null
    var comment: String? = null
    var goalType: GoalType? = null
    var penaltyType: PenaltyType? = null
    var scorer: MiniTickerPageQuery.Scorer? = null
    var homeTeamEmblem: Any? = null
    var awayTeamEmblem: Any? = null
    var goalStatusHomeTeam: Int? = null
    var goalStatusAwayTeam: Int? = null
    var isFcbEvent: Boolean? = null
    var retracted: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // goalType uses the plain adapter and is required. penaltyType is wrapped in nullable(),
        // so a JSON null gives null.
        3 -> penaltyType = PenaltyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> scorer = `MiniTickerPageQuery_ResponseAdapter$Scorer`.obj().nullable().fromJson(reader, customScalarAdapters)
        // The emblems are typed Any?, so no shape is checked when they are read.
        5 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // A missing or null score stays null. No zero default is applied, so callers must handle
        // null separately from 0.
        7 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // goalType and retracted are required. If either key was absent, !! throws a
    // NullPointerException.
    return MiniTickerPageQuery.OnLivetickerMatchGoal(
      headline = headline,
      comment = comment,
      goalType = goalType!!,
      penaltyType = penaltyType,
      scorer = scorer,
      homeTeamEmblem = homeTeamEmblem,
      awayTeamEmblem = awayTeamEmblem,
      goalStatusHomeTeam = goalStatusHomeTeam,
      goalStatusAwayTeam = goalStatusAwayTeam,
      isFcbEvent = isFcbEvent,
      retracted = retracted!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MiniTickerPageQuery.OnLivetickerMatchGoal,
  ) {
    // All keys are written, nulls included, in RESPONSE_NAMES order, so the output parses back to
    // an equal value.
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)

    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

    writer.name("goalType")
    GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)

    writer.name("penaltyType")
    PenaltyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.penaltyType)

    writer.name("scorer")
    `MiniTickerPageQuery_ResponseAdapter$Scorer`.obj().nullable().toJson(writer, customScalarAdapters, value.scorer)

    writer.name("homeTeamEmblem")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.homeTeamEmblem)

    writer.name("awayTeamEmblem")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.awayTeamEmblem)

    writer.name("goalStatusHomeTeam")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusHomeTeam)

    writer.name("goalStatusAwayTeam")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalStatusAwayTeam)

    writer.name("isFcbEvent")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbEvent)

    writer.name("retracted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.retracted)
  }
}
