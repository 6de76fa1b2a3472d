package de.dradatec.widgets.miniticker.adapter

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

import de.dradatec.widgets.miniticker.MiniTickerPageQuery
import de.dradatec.widgets.miniticker.type.GoalType
import de.dradatec.widgets.miniticker.type.PenaltyType
import de.dradatec.widgets.miniticker.type.adapter.GoalType_ResponseAdapter
import de.dradatec.widgets.miniticker.type.adapter.PenaltyType_ResponseAdapter

object OnLivetickerMatchGoal: Adapter<MiniTickerPageQuery.OnLivetickerMatchGoal> {
  /**
   * There are eleven names, and branches 0 to 10 rely on this exact order. Inserting a name shifts
   * every later index.
   */
  private val RESPONSE_NAMES: List<String> = listOf("headline", "comment", "goalType", "penaltyType", "scorer", "homeTeamEmblem", "awayTeamEmblem", "goalStatusHomeTeam", "goalStatusAwayTeam", "isFcbEvent", "retracted")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MiniTickerPageQuery.OnLivetickerMatchGoal  {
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
    // The loop consumes known keys until selectName returns anything outside 0..10, then builds
    // the result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        // penaltyType and scorer are optional, so their adapters are wrapped in nullable().
        // goalType on the line above is not.
        3 -> penaltyType = PenaltyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> scorer = MiniTickerPageQuery_ResponseAdapter.Scorer.obj().nullable().fromJson(reader, customScalarAdapters)
        // The emblems are read as untyped values (maps, lists, strings or numbers) and stored as
        // Any without further checks.
        5 -> homeTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        6 -> awayTeamEmblem = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // The two score fields are kept as given, for example 2 and 1, and each may be null
        // independently.
        7 -> goalStatusHomeTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> goalStatusAwayTeam = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> isFcbEvent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> retracted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only goalType and retracted are required, and either one missing throws a
    // NullPointerException. The other nine fields may be null.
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

  /**
   * Fields are written in RESPONSE_NAMES order, nulls included. The caller opens and closes the
   * surrounding object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MiniTickerPageQuery.OnLivetickerMatchGoal) {
    writer.name("headline")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("goalType")
    GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
    writer.name("penaltyType")
    PenaltyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.penaltyType)
    writer.name("scorer")
    MiniTickerPageQuery_ResponseAdapter.Scorer.obj().nullable().toJson(writer, customScalarAdapters, value.scorer)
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
