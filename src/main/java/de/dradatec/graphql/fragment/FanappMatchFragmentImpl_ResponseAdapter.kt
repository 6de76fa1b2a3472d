/*
 * Converts the JSON of a match response to and from the FanappMatchFragment model type and its
 * nested types, with one Adapter object per nested type. Each fromJson loops over the object's
 * field names with selectName, reads each value with the scalar, enum or nested adapter for that
 * field, and then builds the model, asserting non-null on required fields. Each toJson writes the
 * same names in the same order from the model's properties. Home and Away read their own
 * __typename, rewind the reader, and hand the same object to the FanappMatchesTeam fragment
 * adapter, so their parent must pass them a buffered reader.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.type.MatchPeriod
import de.dradatec.graphql.type.MatchStateType
import de.dradatec.graphql.type.ScoreRelevance
import de.dradatec.graphql.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.graphql.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.graphql.type.adapter.ScoreRelevance_ResponseAdapter

/**
 * The nested objects share no state: each holds only its constant name list, so they can be used
 * from any caller and in any order.
 */
object FanappMatchFragmentImpl_ResponseAdapter {

  object FanappMatchFragment : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, so reordering this list without renumbering the branches would put values
     * into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "stadium", "attendance",
        "home", "away", "kickoff", "selectedData", "matchState")

    /**
     * JSON keys may arrive in any order. For example, {"stadium":"X","id":"m1",...} gives index 2
     * and then index 0, and each fills its own variable. A field that never appears keeps null,
     * which is accepted for sportsDataId, stadium, attendance, home and away. It fails with a
     * NullPointerException at the !! for id, kickoff, selectedData or matchState.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment {
      var id: String? = null
      var sportsDataId: String? = null
      var stadium: String? = null
      var attendance: Int? = null
      var home: de.dradatec.graphql.fragment.FanappMatchFragment.Home? = null
      var away: de.dradatec.graphql.fragment.FanappMatchFragment.Away? = null
      var kickoff: de.dradatec.graphql.fragment.FanappMatchFragment.Kickoff? = null
      var selectedData: de.dradatec.graphql.fragment.FanappMatchFragment.SelectedData? = null
      var matchState: de.dradatec.graphql.fragment.FanappMatchFragment.MatchState? = null
      loop@ while (true) {
        // The loop ends on the first selectName result that is not one of the listed indices, such
        // as -1 when no further name matches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the home object before Home.fromJson sees it, which is what lets
          // Home rewind the reader and read the same fields a second time. nullable() turns a JSON
          // null into a null home.
          4 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Plain obj() reads kickoff straight from the stream without buffering, because Kickoff
          // never rewinds.
          6 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          7 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          8 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! assertions are the only check that the required fields were present. Nullable
      // fields are passed through unchanged.
      return de.dradatec.graphql.fragment.FanappMatchFragment(
        id = id!!,
        sportsDataId = sportsDataId,
        stadium = stadium,
        attendance = attendance,
        home = home,
        away = away,
        kickoff = kickoff!!,
        selectedData = selectedData!!,
        matchState = matchState!!
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, using the same adapters as fromJson.
     * A value read and then written therefore keeps its shape, including null for absent optional
     * fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("home")
      // Must keep obj(true) together with nullable() so that writing mirrors reading. A null home
      // is written as a JSON null rather than being left out.
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
    }
  }

  /**
   * Reads the home team object in two passes: first only __typename, then the whole object again
   * through the FanappMatchesTeam fragment adapter.
   */
  object Home : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.Home> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.Home {
      // Only __typename is listed, so the loop stops at the first other field, and the rest of the
      // object is left for the second pass after the rewind.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Play it back as it's an inline fragment
      reader.rewind()
      // Runs after reader.rewind(), so the fragment adapter starts again at the beginning of the
      // same object and sees every field, including __typename. Without the rewind it would start
      // in the middle of the object. The rewind only works because FanappMatchFragment.fromJson
      // passes this adapter a buffered object via obj(true).
      val fanappMatchesTeam = FanappMatchesTeamImpl_ResponseAdapter.FanappMatchesTeam.fromJson(
          reader, customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappMatchFragment.Home(
        __typename = __typename!!,
        fanappMatchesTeam = fanappMatchesTeam
      )
    }

    /**
     * Writes __typename first and then lets the fragment adapter write its own fields with the
     * same writer, so both parts go into the single object that the enclosing obj adapter opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Render fragment 'FanappMatchesTeam'
      FanappMatchesTeamImpl_ResponseAdapter.FanappMatchesTeam.toJson(writer, customScalarAdapters,
          value.fanappMatchesTeam)
    }
  }

  /**
   * Does the same as Home, for the away team: it reads __typename, rewinds, and reads the whole
   * object again as a FanappMatchesTeam fragment.
   */
  object Away : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.Away> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.Away {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Play it back as it's an inline fragment
      reader.rewind()
      // Depends on the rewind just above and on the parent having used obj(true) for away. A
      // missing __typename still fails with a NullPointerException at the !! below, even when the
      // fragment read succeeds.
      val fanappMatchesTeam = FanappMatchesTeamImpl_ResponseAdapter.FanappMatchesTeam.fromJson(
          reader, customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappMatchFragment.Away(
        __typename = __typename!!,
        fanappMatchesTeam = fanappMatchesTeam
      )
    }

    /**
     * Mirrors Home.toJson, writing __typename followed by the fragment's fields into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.Away,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Render fragment 'FanappMatchesTeam'
      FanappMatchesTeamImpl_ResponseAdapter.FanappMatchesTeam.toJson(writer, customScalarAdapters,
          value.fanappMatchesTeam)
    }
  }

  /**
   * Holds the start and end values of the kickoff, read as untyped values through AnyAdapter
   * rather than a dedicated scalar type.
   */
  object Kickoff : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.Kickoff> {
    private val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.Kickoff {
      // Typed as Any? because AnyAdapter returns whatever the JSON value is, such as a string,
      // number, map or list, without converting it.
      var startDate: Any? = null
      var endDate: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // startDate uses the non-null AnyAdapter and is asserted with !! below, so it is
          // required. endDate uses NullableAnyAdapter and may be null or absent.
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.graphql.fragment.FanappMatchFragment.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    /**
     * Writes back the same untyped values that were read, so the JSON shape of startDate and
     * endDate is kept as received.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.Kickoff,
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Groups two optional key/value entries. Both are nullable, so an empty object {} yields a
   * SelectedData with two nulls instead of failing.
   */
  object SelectedData : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.SelectedData> {
    private val RESPONSE_NAMES: List<String> = listOf("matchDayData", "competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.SelectedData {
      var matchDayData: de.dradatec.graphql.fragment.FanappMatchFragment.MatchDayData? = null
      var competitionData: de.dradatec.graphql.fragment.FanappMatchFragment.CompetitionData? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wrapped around obj() lets a JSON null for matchDayData become a null
          // property. A present object still needs both its key and its value.
          0 -> matchDayData = MatchDayData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> competitionData = CompetitionData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // No !! here: absence of either field is allowed.
      return de.dradatec.graphql.fragment.FanappMatchFragment.SelectedData(
        matchDayData = matchDayData,
        competitionData = competitionData
      )
    }

    /**
     * Writes both fields even when they are null, so the output always has both keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.SelectedData,
    ) {
      writer.name("matchDayData")
      MatchDayData.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchDayData)
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters,
          value.competitionData)
    }
  }

  /**
   * Both key and value are required strings, and a missing one fails at its !!. The local variable
   * named value only holds the parsed string.
   */
  object MatchDayData : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.MatchDayData> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.MatchDayData {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both are asserted non-null, because StringAdapter cannot give null and a missing key
      // leaves the variable at its initial null.
      return de.dradatec.graphql.fragment.FanappMatchFragment.MatchDayData(
        key = key!!,
        value = value!!
      )
    }

    /**
     * Here `value` is the model being written, and value.value is its string field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.MatchDayData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same key/value shape and rules as MatchDayData but its own model type, so each can
   * change without affecting the other.
   */
  object CompetitionData : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.CompetitionData> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.CompetitionData {
      var key: String? = null
      var value: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.graphql.fragment.FanappMatchFragment.CompetitionData(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.CompetitionData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * The live state of the match: an optional period, a required state type, the per-period scores
   * and the clock/time texts.
   */
  object MatchState : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.MatchState> {
    private val RESPONSE_NAMES: List<String> = listOf("matchPeriod", "matchStateType",
        "scoresPerPeriod", "timeInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.MatchState {
      var matchPeriod: MatchPeriod? = null
      var matchStateType: MatchStateType? = null
      var scoresPerPeriod: List<de.dradatec.graphql.fragment.FanappMatchFragment.ScoresPerPeriod>? = null
      var timeInfo: de.dradatec.graphql.fragment.FanappMatchFragment.TimeInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // matchPeriod is optional here because the enum adapter is wrapped in nullable(). The
          // same enum is required for ScoresPerPeriod.period below.
          0 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies ScoresPerPeriod to each element in order. An
          // empty array gives an empty list, and a missing field fails at the !! below.
          2 -> scoresPerPeriod = ScoresPerPeriod.obj().list().fromJson(reader, customScalarAdapters)
          3 -> timeInfo = TimeInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only matchPeriod may be null. matchStateType, scoresPerPeriod and timeInfo are asserted
      // non-null.
      return de.dradatec.graphql.fragment.FanappMatchFragment.MatchState(
        matchPeriod = matchPeriod,
        matchStateType = matchStateType!!,
        scoresPerPeriod = scoresPerPeriod!!,
        timeInfo = timeInfo!!
      )
    }

    /**
     * Writes the same four fields in RESPONSE_NAMES order. A null matchPeriod is written as a JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.MatchState,
    ) {
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.matchPeriod)
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("scoresPerPeriod")
      ScoresPerPeriod.obj().list().toJson(writer, customScalarAdapters, value.scoresPerPeriod)
      writer.name("timeInfo")
      TimeInfo.obj().toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }

  /**
   * The score of one period as two strings, home and away, with a required period and an optional
   * relevance.
   */
  object ScoresPerPeriod : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.ScoresPerPeriod> {
    private val RESPONSE_NAMES: List<String> = listOf("home", "away", "period", "relevance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.ScoresPerPeriod {
      var home: String? = null
      var away: String? = null
      var period: MatchPeriod? = null
      var relevance: ScoreRelevance? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is used without nullable(), so this field is required and is asserted
          // with !! when the model is built.
          2 -> period = MatchPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> relevance = ScoreRelevance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, {"home":"1","away":"0","period":...} with no relevance builds a score with
      // relevance null. Missing home, away or period throws instead.
      return de.dradatec.graphql.fragment.FanappMatchFragment.ScoresPerPeriod(
        home = home!!,
        away = away!!,
        period = period!!,
        relevance = relevance
      )
    }

    /**
     * relevance goes through nullable(), so a null relevance is written as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.ScoresPerPeriod,
    ) {
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("period")
      MatchPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("relevance")
      ScoreRelevance_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.relevance)
    }
  }

  /**
   * Text and clock flags for showing match time: two optional additional descriptions, two
   * required descriptions and a required showClock.
   */
  object TimeInfo : Adapter<de.dradatec.graphql.fragment.FanappMatchFragment.TimeInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("additionalDescriptionLong",
        "additionalDescriptionShort", "descriptionLong", "descriptionShort", "showClock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappMatchFragment.TimeInfo {
      var additionalDescriptionLong: String? = null
      var additionalDescriptionShort: String? = null
      var descriptionLong: String? = null
      var descriptionShort: String? = null
      var showClock: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent field leaves this description null, which is allowed here.
          0 -> additionalDescriptionLong =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> additionalDescriptionShort =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> descriptionLong = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> descriptionShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> showClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // descriptionLong, descriptionShort and showClock fail with a NullPointerException if they
      // are missing. The two additional descriptions pass through as they are.
      return de.dradatec.graphql.fragment.FanappMatchFragment.TimeInfo(
        additionalDescriptionLong = additionalDescriptionLong,
        additionalDescriptionShort = additionalDescriptionShort,
        descriptionLong = descriptionLong!!,
        descriptionShort = descriptionShort!!,
        showClock = showClock!!
      )
    }

    /**
     * Writes all five fields, including null additional descriptions as JSON nulls, in the same
     * order that fromJson lists them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappMatchFragment.TimeInfo,
    ) {
      writer.name("additionalDescriptionLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.additionalDescriptionLong)
      writer.name("additionalDescriptionShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.additionalDescriptionShort)
      writer.name("descriptionLong")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)
      writer.name("descriptionShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)
      writer.name("showClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)
    }
  }
}
