/*
 * Turns the JSON of one match-day query response into the nested result objects of
 * MatchDayResultQuery and writes those objects back as JSON, with one singleton adapter per object
 * type. Reading starts at Data, which hands the "matchPage" value to MatchPage, which hands
 * "match" to Match, and so on down the tree, with one JsonReader shared by every level. Each
 * fromJson gathers fields into local nullable variables in whatever order the keys arrive, then
 * builds the result and throws on a missing required field via !!. Each toJson writes every key in
 * the fixed order of its RESPONSE_NAMES, including null ones. The adapters keep no mutable state,
 * and the branch numbers in each when must equal the key positions in that adapter's
 * RESPONSE_NAMES.
 */
package de.dradatec.widgets.matchdayresult.adapter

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
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import de.dradatec.widgets.matchdayresult.type.MatchPeriod
import de.dradatec.widgets.matchdayresult.type.MatchStateType
import de.dradatec.widgets.matchdayresult.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.adapter.GoalType_ResponseAdapter

/**
 * Holds the adapters as nested singletons that name each other directly. Several pairs read the
 * same keys but build different result types: Home and Home1, Away and Away1, Kickoff and
 * Kickoff1, Link and Link1, CompetitionData and CompetitionData1, and the four Logo adapters.
 * Editing one layout therefore does not change its twin.
 */
public object MatchDayResultQuery_ResponseAdapter {
  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Data
   */
  public object Data : Adapter<MatchDayResultQuery.Data> {
    /**
     * Position 0 here is what branch 0 in fromJson matches, so the list and the when branches must
     * change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("matchPage")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Data {
      // Starts as null, so a response without "matchPage" still yields a Data instead of failing.
      var _matchPage: MatchDayResultQuery.MatchPage? = null
      // selectName returns the position of the next key in RESPONSE_NAMES, and that index picks
      // the branch. Any other result ends the loop. Keys may therefore arrive in any order, and a
      // key that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(), so a JSON null is recognized and returned as null
          // before any opening brace is expected. A non-null value must be a full object whose
          // braces obj() consumes around MatchPage.fromJson.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchPage is passed through without !!, which makes it the only field in this file whose
      // absence at the top level is tolerated.
      return MatchDayResultQuery.Data(
        matchPage = _matchPage
      )
    }

    /**
     * Writes only the member; the caller must already have opened the enclosing JSON object. A
     * null matchPage is still written, as "matchPage": null, because the key is never skipped.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Data) {
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }


  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.MatchPage
   */
  public object MatchPage : Adapter<MatchDayResultQuery.MatchPage> {
    /**
     * Maps subPages to 0, match to 1 and heroImage to 2. Inserting a name anywhere but the end
     * shifts every later index and requires renumbering the branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("subPages", "match", "heroImage")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchPage {
      // All three locals start null, so after the loop a null means the key never arrived.
      var _subPages: List<MatchDayResultQuery.SubPage>? = null
      var _match: MatchDayResultQuery.Match? = null
      var _heroImage: MatchDayResultQuery.HeroImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array of objects. An empty array gives an empty list, which is not null
          // and so passes the required check below.
          0 -> _subPages = `MatchDayResultQuery_ResponseAdapter$SubPage`.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          2 -> _heroImage = MatchDayResultQuery_ResponseAdapter_HeroImage.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For a page with "subPages" and "match" but no "heroImage",
      // the whole object is consumed first and then _heroImage!! throws a NullPointerException
      // here.
      return MatchDayResultQuery.MatchPage(
        subPages = _subPages!!,
        match = _match!!,
        heroImage = _heroImage!!
      )
    }

    /**
     * Output order is always subPages, match, heroImage, whatever order the keys had when read.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.MatchPage) {
      writer.name("subPages")
      `MatchDayResultQuery_ResponseAdapter$SubPage`.obj().list().toJson(writer, customScalarAdapters,
          value.subPages)
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
      writer.name("heroImage")
      MatchDayResultQuery_ResponseAdapter_HeroImage.obj().toJson(writer, customScalarAdapters, value.heroImage)
    }
  }



  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Match
   */
  public object Match : Adapter<MatchDayResultQuery.Match> {
    /**
     * Eleven keys whose list positions are the branch numbers in fromJson. For example, "goals" is
     * position 9 and "matchState" is 10, so moving "goals" earlier would make branch 9 parse the
     * wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "kickoff", 
      "stadium", 
      "attendance", 
      "home", 
      "away", 
      "ticketLinks", 
      "selectedData", 
      "tvBroadcasts", 
      "goals", 
      "matchState"
    )

    /**
     * Match builds its nested values with the suffixed adapters (Kickoff1, Home1, Away1, Goal1,
     * MatchState1, SelectedData1). ForeignMatch below uses the unsuffixed ones, so the two match
     * shapes can diverge independently.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Match {
      // Every field starts as null, which lets the constructor call below tell a missing key apart
      // from a present one.
      var _id: String? = null
      var _kickoff: MatchDayResultQuery.Kickoff1? = null
      var _stadium: String? = null
      var _attendance: Int? = null
      var _home: MatchDayResultQuery.Home1? = null
      var _away: MatchDayResultQuery.Away1? = null
      var _ticketLinks: List<MatchDayResultQuery.TicketLink>? = null
      var _selectedData: MatchDayResultQuery.SelectedData1? = null
      var _tvBroadcasts: List<String>? = null
      var _goals: List<MatchDayResultQuery.Goal1>? = null
      var _matchState: MatchDayResultQuery.MatchState1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // kickoff has no nullable() wrapper, so a JSON null here is not accepted as a value; it
          // must be an object read by Kickoff1.
          1 -> _kickoff =
              MatchDayResultQuery_ResponseAdapter.Kickoff1.obj().fromJson(reader,
                  customScalarAdapters)
          // stadium and attendance accept JSON null. A missing key and an explicit null end up the
          // same: a null property.
          2 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // When home is present and non-null, it must be a complete Home1 object with all six of
          // its required fields. Otherwise the property stays null.
          4 -> _home = MatchDayResultQuery_ResponseAdapter.Home1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _away = MatchDayResultQuery_ResponseAdapter.Away1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each element is read as an object by the TicketLink adapter. The list itself is
          // required and may be empty.
          6 -> _ticketLinks =
              MatchDayResultQuery_ResponseAdapter_TicketLink.obj().list().fromJson(reader,
                  customScalarAdapters)
          7 -> _selectedData =
              `MatchDayResultQuery_ResponseAdapter$SelectedData1`.obj().fromJson(reader,
                  customScalarAdapters)
          // A flat array of strings read one by one with StringAdapter. Unlike ticketLinks and
          // goals, no obj() wrapper is involved because the entries are scalars.
          8 -> _tvBroadcasts =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> _goals =
              MatchDayResultQuery_ResponseAdapter_Goal1.obj().list().fromJson(reader,
                  customScalarAdapters)
          // matchState is required here, and its parsing is handed to the MatchState1 adapter
          // rather than to the MatchState adapter defined in this file.
          10 -> _matchState =
              `MatchDayResultQuery_ResponseAdapter$MatchState1`.obj().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are forced with !! (id, kickoff, ticketLinks, selectedData, tvBroadcasts,
      // goals, matchState). Four pass through as nullable (stadium, attendance, home, away). Any
      // absent required key throws only after the whole match object has been read.
      return MatchDayResultQuery.Match(
        id = _id!!,
        kickoff = _kickoff!!,
        stadium = _stadium,
        attendance = _attendance,
        home = _home,
        away = _away,
        ticketLinks = _ticketLinks!!,
        selectedData = _selectedData!!,
        tvBroadcasts = _tvBroadcasts!!,
        goals = _goals!!,
        matchState = _matchState!!
      )
    }

    /**
     * Mirrors fromJson key for key. Null optional fields are written as explicit JSON nulls, so
     * reading this output back gives the same null properties.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Match
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kickoff")
      MatchDayResultQuery_ResponseAdapter.Kickoff1.obj().toJson(writer, customScalarAdapters,
          value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("home")
      MatchDayResultQuery_ResponseAdapter.Home1.obj().nullable().toJson(writer,
          customScalarAdapters, value.home)
      writer.name("away")
      MatchDayResultQuery_ResponseAdapter.Away1.obj().nullable().toJson(writer,
          customScalarAdapters, value.away)
      writer.name("ticketLinks")
      MatchDayResultQuery_ResponseAdapter_TicketLink.obj().list().toJson(writer,
          customScalarAdapters, value.ticketLinks)
      writer.name("selectedData")
      // SelectedData1 is written without nullable(), so value.selectedData is always emitted as an
      // object.
      `MatchDayResultQuery_ResponseAdapter$SelectedData1`.obj().toJson(writer,
          customScalarAdapters, value.selectedData)
      writer.name("tvBroadcasts")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tvBroadcasts)
      writer.name("goals")
      MatchDayResultQuery_ResponseAdapter_Goal1.obj().list().toJson(writer,
          customScalarAdapters, value.goals)
      writer.name("matchState")
      `MatchDayResultQuery_ResponseAdapter$MatchState1`.obj().toJson(writer,
          customScalarAdapters, value.matchState)
    }
  }



  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.MatchState
   */
  public object MatchState : Adapter<MatchDayResultQuery.MatchState> {
    /**
     * Five keys mapped to branches 0 to 4. Only matchPeriod, at position 2, is read through a
     * nullable adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("matchStateType", "completed", "matchPeriod",
        "score", "timeInfo")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchState {
      var _matchStateType: MatchStateType? = null
      var _completed: Boolean? = null
      var _matchPeriod: MatchPeriod? = null
      var _score: MatchDayResultQuery.Score? = null
      var _timeInfo: MatchDayResultQuery.TimeInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // matchStateType is read without a nullable wrapper, so it is required both in the JSON
          // and in the constructor call below.
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null for matchPeriod come through as a null MatchPeriod instead
          // of being handed to the enum adapter.
          2 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _score = `MatchDayResultQuery_ResponseAdapter$Score`.obj().fromJson(reader, customScalarAdapters)
          4 -> _timeInfo = MatchDayResultQuery_ResponseAdapter_TimeInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four of the five fields are forced with !!. A state with "score" but no "timeInfo", for
      // example, throws at _timeInfo!!.
      return MatchDayResultQuery.MatchState(
        matchStateType = _matchStateType!!,
        completed = _completed!!,
        matchPeriod = _matchPeriod,
        score = _score!!,
        timeInfo = _timeInfo!!
      )
    }

    /**
     * Writes all five keys in list order. A null matchPeriod goes out as JSON null through the
     * same nullable wrapper used for reading.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.MatchState) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("score")
      `MatchDayResultQuery_ResponseAdapter$Score`.obj().toJson(writer, customScalarAdapters, value.score)
      writer.name("timeInfo")
      MatchDayResultQuery_ResponseAdapter_TimeInfo.obj().toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }



  /**
   * Reads a start and an optional end value. Used by ForeignMatch, while Match uses the
   * identically shaped Kickoff1.
   */
  public object Kickoff : Adapter<MatchDayResultQuery.Kickoff> {
    private val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is kept exactly as AnyAdapter returns it; no conversion to a date or time
          // type happens in this adapter.
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter accepts JSON null, so endDate may be null while startDate may not.
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // startDate!! throws if the key was absent. A missing endDate simply stays null.
      return MatchDayResultQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Kickoff
    ) {
      writer.name("startDate")
      // AnyAdapter writes back whatever untyped value startDate holds, so a value read from JSON
      // round-trips unchanged.
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }


  /**
   * Both children are optional, so an absent key leaves that property null instead of failing.
   *
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.SelectedData
   */
  public object SelectedData : Adapter<MatchDayResultQuery.SelectedData> {
    /**
     * Position 0 is matchDayData and position 1 is competitionData, matching the branch numbers
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("matchDayData", "competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.SelectedData {
      var matchDayData: MatchDayResultQuery.MatchDayData? = null
      var competitionData: MatchDayResultQuery.CompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both branches wrap the object adapter in nullable(), which is what lets an explicit
          // JSON null here pass as well as a missing key.
          0 -> matchDayData =
              `MatchDayResultQuery_ResponseAdapter$MatchDayData`.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> competitionData =
              MatchDayResultQuery_ResponseAdapter.CompetitionData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.SelectedData(
        matchDayData = matchDayData,
        competitionData = competitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchDayResultQuery.SelectedData
    ) {
      // Both keys are always written, as JSON null when the property is null, rather than being
      // left out.
      writer.name("matchDayData")
      `MatchDayResultQuery_ResponseAdapter$MatchDayData`.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchDayData)
      writer.name("competitionData")
      MatchDayResultQuery_ResponseAdapter.CompetitionData.obj().nullable().toJson(writer, customScalarAdapters,
          value.competitionData)
    }
  }



  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.CompetitionData
   */
  public object CompetitionData : Adapter<MatchDayResultQuery.CompetitionData> {
    /**
     * Two required string fields. A CompetitionData with only "key" throws at value!! below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.CompetitionData {
      var key: String? = null
      // This local is named value and holds the parsed string, not the adapter's input.
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are forced with !!, so an object missing either key fails here after the
      // reader has moved past it.
      return MatchDayResultQuery.CompetitionData(
        key = key!!,
        value = value!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.CompetitionData) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      // value.value is the value property of the CompetitionData passed in as value.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }


  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.CompetitionData1
   */
  public object CompetitionData1 : Adapter<MatchDayResultQuery.CompetitionData1> {
    /**
     * Same keys and rules as CompetitionData, but it builds the separate CompetitionData1 type.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.CompetitionData1 {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.CompetitionData1(
        key = key!!,
        value = value!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.CompetitionData1) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }


  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.ForeignMatch
   */
  public object ForeignMatch : Adapter<MatchDayResultQuery.ForeignMatch> {
    /**
     * Nine keys. Compared with Match, there is no ticketLinks or tvBroadcasts, and selectedData
     * sits last at position 8 instead of 7, so the branch numbers differ from Match even for
     * shared names.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "kickoff", "stadium", "attendance",
        "home", "away", "goals", "matchState", "selectedData")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.ForeignMatch {
      var id: String? = null
      var kickoff: MatchDayResultQuery.Kickoff? = null
      var stadium: String? = null
      var attendance: Int? = null
      var home: MatchDayResultQuery.Home? = null
      var away: MatchDayResultQuery.Away? = null
      var goals: List<MatchDayResultQuery.Goal>? = null
      var matchState: MatchDayResultQuery.MatchState? = null
      var selectedData: MatchDayResultQuery.SelectedData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the unsuffixed Kickoff, Home, Away, Goal, MatchState and SelectedData adapters
          // defined in this object.
          1 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          2 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          // Goal delegates all its work to MatchDayResultQuery_ResponseAdapter_Goal, so the
          // element format is decided there.
          6 -> goals = Goal.obj().list().fromJson(reader, customScalarAdapters)
          7 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          // selectedData itself is required even though both of its children are optional.
          // "selectedData": {} passes, but a missing key fails below.
          8 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required are id, kickoff, goals, matchState and selectedData. Optional are stadium,
      // attendance, home and away, which stay null when the key is missing or null.
      return MatchDayResultQuery.ForeignMatch(
        id = id!!,
        kickoff = kickoff!!,
        stadium = stadium,
        attendance = attendance,
        home = home,
        away = away,
        goals = goals!!,
        matchState = matchState!!,
        selectedData = selectedData!!
      )
    }

    /**
     * Writes the nine keys in RESPONSE_NAMES order, emitting JSON null for the four optional
     * fields when they are null.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.ForeignMatch) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("home")
      Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("goals")
      Goal.obj().list().toJson(writer, customScalarAdapters,
          value.goals)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters,
          value.matchState)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters,
          value.selectedData)
    }
  }

  /**
   * A team with six required fields. ForeignMatch uses it for its home side; its logo goes through
   * Logo.
   */
  public object Home : Adapter<MatchDayResultQuery.Home> {
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Home {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All four name fields use the non-nullable StringAdapter, so none of them may be null
          // in the JSON.
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> logo = Logo.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is forced with !!. ownTeam = false is a valid value; only a missing ownTeam
      // key fails.
      return MatchDayResultQuery.Home(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Home
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      // Logo is wrapped in obj(), so the logo is written as a nested object with its own braces.
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }


  /**
   * A single required url read as an untyped value. Home1 uses it for its logo.
   */
  public object Logo3 : Adapter<MatchDayResultQuery.Logo3> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Logo3 {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url!! throws if the logo object had no "url" key, for example when the logo is written as
      // {}.
      return MatchDayResultQuery.Logo3(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo3
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }


  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Away
   */
  public object Away : Adapter<MatchDayResultQuery.Away> {
    /**
     * Same six keys as Home, but the logo is parsed by Logo1. ForeignMatch uses this adapter for
     * its away side.
     */
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Away {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo1? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> logo = Logo1.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is forced, exactly as in Home. A missing nameShort, for example, throws at
      // nameShort!!.
      return MatchDayResultQuery.Away(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Away) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo1.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }


  /**
   * Logo1 is the logo adapter used by Away. It reads the same single url key as the other Logo
   * adapters.
   */
  public object Logo1 : Adapter<MatchDayResultQuery.Logo1> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Logo1 {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Logo1(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo1
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }


  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Away1
   */
  public object Away1 : Adapter<MatchDayResultQuery.Away1> {
    /**
     * Same team layout again, used by Match for its away side, with the logo parsed by Logo4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Away1 {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo4? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> logo = Logo4.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. The nullability of the away team is decided one level up by
      // the nullable() wrapper in Match.
      return MatchDayResultQuery.Away1(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Away1) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo4.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }


  /**
   * Covers only the fields inside one object. Opening and closing braces are left to the caller in
   * both directions.
   *
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Logo4
   */
  public object Logo4 : Adapter<MatchDayResultQuery.Logo4> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Logo4 {
      // Holds the raw value from AnyAdapter until the object ends.
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A logo without "url" throws here, since url is forced with !!.
      return MatchDayResultQuery.Logo4(
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo4
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }



  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Goal
   */
  public object Goal : Adapter<MatchDayResultQuery.Goal> by MatchDayResultQuery_ResponseAdapter_Goal



  /**
   * Logo is the logo adapter used by Home. Its url is read and written with AnyAdapter, so the
   * value is never interpreted.
   */
  public object Logo : Adapter<MatchDayResultQuery.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Logo {
      var url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Logo(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }


  /**
   * Team adapter used by Match for its home side, with the logo parsed by Logo3. Its keys and
   * required fields are the same as Home.
   */
  public object Home1 : Adapter<MatchDayResultQuery.Home1> {
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Home1 {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: MatchDayResultQuery.Logo3? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> logo = Logo3.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. A null home team is possible only through the nullable()
      // wrapper in Match.
      return MatchDayResultQuery.Home1(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Home1
    ) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("logo")
      Logo3.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }


  /**
   * Same rules as Kickoff (required startDate, optional endDate), but it builds the Kickoff1 type
   * used by Match.
   */
  public object Kickoff1 : Adapter<MatchDayResultQuery.Kickoff1> {
    private val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Kickoff1 {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With {"startDate": x} alone this yields Kickoff1(startDate = x, endDate = null); with only
      // "endDate" it throws at startDate!!.
      return MatchDayResultQuery.Kickoff1(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Kickoff1
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }


  /**
   * Reads an optional title and a required __typename string.
   */
  public object Link : Adapter<MatchDayResultQuery.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Link {
      var title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // __typename is stored as an ordinary string field; nothing in this adapter branches on
          // its value.
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title may be null, but a Link without "__typename" throws at __typename!!.
      return MatchDayResultQuery.Link(
        title = title,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Link
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }


  /**
   * Same two keys and rules as Link, but it builds the separate Link1 type.
   */
  public object Link1 : Adapter<MatchDayResultQuery.Link1> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDayResultQuery.Link1 {
      var title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title passes through as nullable, while __typename!! fails when that key was absent.
      return MatchDayResultQuery.Link1(
        title = title,
        __typename = __typename!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Link1
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
