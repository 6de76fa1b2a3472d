/*
 * Converts the JSON response of MatchStripeWithMatchQuery into its Kotlin model objects and writes
 * those models back as JSON, using one nested adapter object per model type. Parsing starts at
 * Data, which reads the nullable stripe; Stripe reads a list of SportEvent entries, and each
 * SportEvent reads its __typename and, for a Match, rereads the same object through OnMatch, which
 * fans out to MatchState, Kickoff, Home, Away, SelectedData and their leaf adapters. Every
 * fromJson follows one pattern: locals start null, a loop fills them by the index selectName
 * returns for the RESPONSE_NAMES list, and the constructor call asserts the required ones with !!.
 * Every toJson writes each name and value in list order without opening or closing the object
 * itself; callers wrap nested adapters with obj(), and obj(true) buffers the object so the Logo,
 * Logo1 and SportEvent readers can rewind.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.MatchStripeWithMatchQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ScoreRelevance_ResponseAdapter

/**
 * Groups the adapters as stateless singletons; none of them keeps data between calls, so they can
 * be shared across parses.
 */
object MatchStripeWithMatchQuery_ResponseAdapter {
  /**
   * Parses the away team; same shape as Home, except that its logo is the Logo1 model type and
   * goes through the Logo1 adapter.
   */
  object Away : Adapter<MatchStripeWithMatchQuery.Away> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.Away {
      // Every field starts as null so that a field missing from the JSON can be told apart from
      // one that was read; the !! checks below rely on this.
      var name: String? = null
      var nameShort: String? = null
      var nameMedium: String? = null
      var logo: MatchStripeWithMatchQuery.Logo1? = null
      var ownTeam: Boolean? = null
      var teamId: String? = null
      while (true) {
        // selectName returns the position of the current name in RESPONSE_NAMES, so branch numbers
        // must match list positions: reordering the list without renumbering the branches would
        // store values in the wrong fields. Any other result ends the loop. A name seen twice
        // keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the logo object, which Logo1.fromJson needs because it calls
          // reader.rewind() after its first pass.
          3 -> logo = Logo1.obj(true).fromJson(reader, customScalarAdapters)
          4 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of Away is required, so a JSON object lacking any of the six names, or
      // carrying null for one, fails here with a NullPointerException from !!.
      return MatchStripeWithMatchQuery.Away(
        name = name!!,
        nameShort = nameShort!!,
        nameMedium = nameMedium!!,
        logo = logo!!,
        ownTeam = ownTeam!!,
        teamId = teamId!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order into an object that the caller's obj() wrapper has
     * already opened, so this method emits no braces itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.Away,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("logo")
      // Must use the same obj(true) wrapper as fromJson so that Logo1.toJson gets an enclosing
      // object for both __typename and the flattened fragment fields.
      Logo1.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }

    /**
     * The order of this list defines the index that each when branch in fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "nameShort",
      "nameMedium",
      "logo",
      "ownTeam",
      "teamId"
    )
  }

  /**
   * Parses a key/value pair of strings; both are required, and MatchDayData has the same shape.
   */
  object CompetitionData : Adapter<MatchStripeWithMatchQuery.CompetitionData> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.CompetitionData {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key or value throws here, even though SelectedData allows the whole
      // CompetitionData object to be null.
      return MatchStripeWithMatchQuery.CompetitionData(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.CompetitionData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )
  }

  /**
   * Root adapter for the query result; its only field, stripe, may be absent or null.
   */
  object Data : Adapter<MatchStripeWithMatchQuery.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.Data {
      var stripe: MatchStripeWithMatchQuery.Stripe? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null yield null; if the stripe name never appears, the local
          // also stays null, so Data accepts both cases without error.
          0 -> stripe = Stripe.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: a missing stripe produces Data(stripe = null) rather than an exception.
      return MatchStripeWithMatchQuery.Data(
        stripe = stripe
      )
    }

    /**
     * Always writes the stripe name, emitting a JSON null when value.stripe is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.Data,
    ) {
      writer.name("stripe")
      Stripe.obj().nullable().toJson(writer, customScalarAdapters, value.stripe)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "stripe"
    )
  }

  /**
   * Parses the home team; identical to Away except that its logo uses the Logo model type.
   */
  object Home : Adapter<MatchStripeWithMatchQuery.Home> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.Home {
      var name: String? = null
      var nameShort: String? = null
      var nameMedium: String? = null
      var logo: MatchStripeWithMatchQuery.Logo? = null
      var ownTeam: Boolean? = null
      var teamId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as in Away: Logo.fromJson rewinds the reader.
          3 -> logo = Logo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchStripeWithMatchQuery.Home(
        name = name!!,
        nameShort = nameShort!!,
        nameMedium = nameMedium!!,
        logo = logo!!,
        ownTeam = ownTeam!!,
        teamId = teamId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.Home,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("logo")
      Logo.obj(true).toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "nameShort",
      "nameMedium",
      "logo",
      "ownTeam",
      "teamId"
    )
  }

  /**
   * Reads kickoff times as untyped values through AnyAdapter, so the result holds whatever JSON
   * value the server sent (for example a string or a nested map) without conversion.
   */
  object Kickoff : Adapter<MatchStripeWithMatchQuery.Kickoff> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.Kickoff {
      var endDate: Any? = null
      var startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endDate may be null; NullableAnyAdapter returns null for a JSON null.
          0 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // startDate uses the non-null AnyAdapter and is asserted with !! below, so a missing or
          // null start time fails the parse.
          1 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchStripeWithMatchQuery.Kickoff(
        endDate = endDate,
        startDate = startDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.Kickoff,
    ) {
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "endDate",
      "startDate"
    )
  }

  /**
   * Reads a logo as its __typename plus an image preset fragment parsed from the same JSON object.
   */
  object Logo : Adapter<MatchStripeWithMatchQuery.Logo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.Logo {
      var __typename: String? = null
      while (true) {
        // This first pass only picks out __typename and keeps reading until selectName stops
        // matching, which leaves the reader at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the start of the object so the fragment adapter can read its own
      // fields from the same data; this only works because callers pass a buffered reader through
      // obj(true).
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      // __typename is required; a logo without it throws here, after the fragment has already been
      // parsed.
      return MatchStripeWithMatchQuery.Logo(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.Logo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go directly into the same JSON object as __typename, not under a
      // nested name, mirroring how fromJson reads both from one object.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same logic as Logo, producing the separate Logo1 model type used by Away.
   */
  object Logo1 : Adapter<MatchStripeWithMatchQuery.Logo1> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.Logo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that Away supplies through obj(true), as in Logo.
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return MatchStripeWithMatchQuery.Logo1(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.Logo1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields flat into the logo object, as in Logo.toJson.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same key/value parsing as CompetitionData, producing the MatchDayData model type.
   */
  object MatchDayData : Adapter<MatchStripeWithMatchQuery.MatchDayData> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.MatchDayData {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchStripeWithMatchQuery.MatchDayData(
        key = key!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.MatchDayData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )
  }

  /**
   * Parses the live state of a match; matchPeriod is the only optional field, all others are
   * asserted below.
   */
  object MatchState : Adapter<MatchStripeWithMatchQuery.MatchState> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.MatchState {
      var completed: Boolean? = null
      var matchPeriod: MatchPeriod? = null
      var matchStateType: MatchStateType? = null
      var scoresPerPeriod: List<MatchStripeWithMatchQuery.ScoresPerPeriod>? = null
      var timeInfo: MatchStripeWithMatchQuery.TimeInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // matchPeriod may be null here, whereas ScoresPerPeriod requires a period; both use the
          // same enum adapter, with nullable() added only here.
          1 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is a JSON object handled by ScoresPerPeriod wrapped in obj(); an
          // empty JSON array yields an empty list, while a missing array fails at the !! below.
          3 -> scoresPerPeriod = ScoresPerPeriod.obj().list().fromJson(reader, customScalarAdapters)
          4 -> timeInfo = TimeInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Failing order example: with completed present but timeInfo absent, the constructor call
      // throws on timeInfo!! after completed, matchStateType and scoresPerPeriod have passed their
      // checks.
      return MatchStripeWithMatchQuery.MatchState(
        completed = completed!!,
        matchPeriod = matchPeriod,
        matchStateType = matchStateType!!,
        scoresPerPeriod = scoresPerPeriod!!,
        timeInfo = timeInfo!!
      )
    }

    /**
     * Writes matchPeriod through the nullable adapter so a null period becomes a JSON null rather
     * than an error.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.MatchState,
    ) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("scoresPerPeriod")
      ScoresPerPeriod.obj().list().toJson(writer, customScalarAdapters, value.scoresPerPeriod)
      writer.name("timeInfo")
      TimeInfo.obj().toJson(writer, customScalarAdapters, value.timeInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "completed",
      "matchPeriod",
      "matchStateType",
      "scoresPerPeriod",
      "timeInfo"
    )
  }

  /**
   * Reads the Match-specific fields of a sport event. SportEvent calls it directly on the rewound
   * object, so it also sees __typename, which is not in RESPONSE_NAMES and so matches no branch.
   */
  object OnMatch : Adapter<MatchStripeWithMatchQuery.OnMatch> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.OnMatch {
      var id: String? = null
      var cmsId: String? = null
      var sportsDataId: String? = null
      var matchState: MatchStripeWithMatchQuery.MatchState? = null
      var kickoff: MatchStripeWithMatchQuery.Kickoff? = null
      var home: MatchStripeWithMatchQuery.Home? = null
      var away: MatchStripeWithMatchQuery.Away? = null
      var selectedData: MatchStripeWithMatchQuery.SelectedData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cmsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          4 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          // home and away are the only nested objects that may be null; the other nested objects
          // here are required.
          5 -> home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, matchState, kickoff and selectedData are asserted with !!, so any one missing makes
      // the whole sport event fail; cmsId, sportsDataId, home and away stay null when absent.
      return MatchStripeWithMatchQuery.OnMatch(
        id = id!!,
        cmsId = cmsId,
        sportsDataId = sportsDataId,
        matchState = matchState!!,
        kickoff = kickoff!!,
        home = home,
        away = away,
        selectedData = selectedData!!
      )
    }

    /**
     * Writes all eight fields into the object that SportEvent.toJson has already started, without
     * braces of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.OnMatch,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cmsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cmsId)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("home")
      Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "cmsId",
      "sportsDataId",
      "matchState",
      "kickoff",
      "home",
      "away",
      "selectedData"
    )
  }

  /**
   * Parses one per-period score line; scores are kept as strings exactly as the JSON gives them.
   */
  object ScoresPerPeriod : Adapter<MatchStripeWithMatchQuery.ScoresPerPeriod> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.ScoresPerPeriod {
      var away: String? = null
      var home: String? = null
      var period: MatchPeriod? = null
      var relevance: ScoreRelevance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
          // period is required here and asserted below, unlike MatchState.matchPeriod.
          2 -> period = MatchPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // relevance is optional; a null or missing value leaves it null without an error.
          3 -> relevance = ScoreRelevance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchStripeWithMatchQuery.ScoresPerPeriod(
        away = away!!,
        home = home!!,
        period = period!!,
        relevance = relevance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.ScoresPerPeriod,
    ) {
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("period")
      MatchPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("relevance")
      ScoreRelevance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relevance)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "away",
      "home",
      "period",
      "relevance"
    )
  }

  /**
   * Holds two optional key/value objects; both may be null or absent, so this adapter never throws
   * on missing names.
   */
  object SelectedData : Adapter<MatchStripeWithMatchQuery.SelectedData> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.SelectedData {
      var competitionData: MatchStripeWithMatchQuery.CompetitionData? = null
      var matchDayData: MatchStripeWithMatchQuery.MatchDayData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(), so a JSON null is returned as null before any object
          // parsing begins.
          0 -> competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData = MatchDayData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"competitionData": {"key": "k", "value": "v"}} gives a CompetitionData with both
      // strings and matchDayData = null.
      return MatchStripeWithMatchQuery.SelectedData(
        competitionData = competitionData,
        matchDayData = matchDayData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.SelectedData,
    ) {
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "competitionData",
      "matchDayData"
    )
  }

  /**
   * Reads one entry of the stripe, decides from __typename whether it is a Match, and only then
   * parses the Match fields.
   */
  object SportEvent : Adapter<MatchStripeWithMatchQuery.SportEvent> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.SportEvent {
      var __typename: String? = null
      var onMatch: MatchStripeWithMatchQuery.OnMatch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename fails with an IllegalStateException
      // carrying this message, before any type-specific parsing.
      check(__typename != null) {
        "__typename was not found"
      }
      // The possibleTypes condition holds when __typename is "Match"; for example "Match" leads to
      // an OnMatch parse, while any other type name leaves onMatch null and keeps only the type
      // name.
      if (possibleTypes("Match").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the object so OnMatch reads all of its fields; this needs the
        // buffered reader from Stripe's obj(true) wrapper.
        reader.rewind()
        onMatch = OnMatch.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to non-null by the check above, so no !! is needed here.
      return MatchStripeWithMatchQuery.SportEvent(
        __typename = __typename,
        onMatch = onMatch
      )
    }

    /**
     * Writes __typename and, if present, the OnMatch fields flat into the same object, matching
     * the single-object layout that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.SportEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onMatch is null only __typename is written; reading that back gives an event with
      // onMatch null, unless the type name is "Match", in which case OnMatch would then fail on
      // its required fields.
      if (value.onMatch != null) {
        OnMatch.toJson(writer, customScalarAdapters, value.onMatch)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Parses the stripe: an optional highlighted match id, the list of sport events and a list of
   * event ids in match mode.
   */
  object Stripe : Adapter<MatchStripeWithMatchQuery.Stripe> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.Stripe {
      var highlightMatchId: String? = null
      var sportEvents: List<MatchStripeWithMatchQuery.SportEvent>? = null
      var sportEventsWithActivatedMatchMode: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> highlightMatchId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is wrapped with obj(true) because SportEvent.fromJson rewinds the reader
          // after reading __typename.
          1 -> sportEvents = SportEvent.obj(true).list().fromJson(reader, customScalarAdapters)
          // Elements are read with the non-null StringAdapter, so a JSON null inside this array
          // fails the parse.
          2 -> sportEventsWithActivatedMatchMode = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // sportEvents and sportEventsWithActivatedMatchMode are required and may be empty lists;
      // only highlightMatchId may be null.
      return MatchStripeWithMatchQuery.Stripe(
        highlightMatchId = highlightMatchId,
        sportEvents = sportEvents!!,
        sportEventsWithActivatedMatchMode = sportEventsWithActivatedMatchMode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.Stripe,
    ) {
      writer.name("highlightMatchId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlightMatchId)
      writer.name("sportEvents")
      SportEvent.obj(true).list().toJson(writer, customScalarAdapters, value.sportEvents)
      writer.name("sportEventsWithActivatedMatchMode")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.sportEventsWithActivatedMatchMode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "highlightMatchId",
      "sportEvents",
      "sportEventsWithActivatedMatchMode"
    )
  }

  /**
   * Parses the text shown for match time: two optional extra descriptions, two required
   * descriptions and a showClock flag.
   */
  object TimeInfo : Adapter<MatchStripeWithMatchQuery.TimeInfo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MatchStripeWithMatchQuery.TimeInfo {
      var additionalDescriptionShort: String? = null
      var additionalDescriptionLong: String? = null
      var descriptionLong: String? = null
      var descriptionShort: String? = null
      var showClock: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Indices 0 and 1 use NullableStringAdapter, so the extra descriptions can be null;
          // indices 2 and 3 do not.
          0 -> additionalDescriptionShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> additionalDescriptionLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> descriptionLong = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> descriptionShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> showClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // descriptionLong, descriptionShort and showClock are asserted with !!, so a time info
      // missing any of them makes the enclosing MatchState fail.
      return MatchStripeWithMatchQuery.TimeInfo(
        additionalDescriptionShort = additionalDescriptionShort,
        additionalDescriptionLong = additionalDescriptionLong,
        descriptionLong = descriptionLong!!,
        descriptionShort = descriptionShort!!,
        showClock = showClock!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchStripeWithMatchQuery.TimeInfo,
    ) {
      writer.name("additionalDescriptionShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
      writer.name("additionalDescriptionLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)
      writer.name("descriptionLong")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)
      writer.name("descriptionShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)
      writer.name("showClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)
    }

    /**
     * The names in this list must stay in the same order as the when branches in fromJson, as in
     * every other adapter here.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "additionalDescriptionShort",
      "additionalDescriptionLong",
      "descriptionLong",
      "descriptionShort",
      "showClock"
    )
  }
}
