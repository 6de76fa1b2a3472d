package de.dradatec.widgets.matchdayresult.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.MatchOutcome
import de.dradatec.widgets.matchdayresult.type.OfflineStatus
import de.dradatec.widgets.matchdayresult.type.adapter.GoalType_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.MatchOutcome_ResponseAdapter
import de.dradatec.widgets.matchdayresult.type.adapter.OfflineStatus_ResponseAdapter

public object MatchDayResultQuery_ResponseAdapter {
  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Data
   */
  public object Data : Adapter<MatchDayResultQuery.Data> {
    /**
     * Data is the only level where the whole payload may be null. A response with "matchPage":
     * null yields Data(matchPage = null) rather than an exception.
     */
    private val RESPONSE_NAMES: List<String> = listOf("matchPage")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Data {
      var _matchPage: MatchDayResultQuery.MatchPage? = null
      while (true) {
        // selectName maps each JSON key to its index in RESPONSE_NAMES, so the branch numbers
        // below must follow that list's order exactly. Keys may arrive in any order, and the loop
        // ends as soon as the returned index matches no branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Data(
        matchPage = _matchPage
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Data) {
      // The key is written even when matchPage is null, producing "matchPage": null.
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.MatchPage
   */
  public object MatchPage : Adapter<MatchDayResultQuery.MatchPage> {
    /**
     * match is the single key read for a MatchPage.
     */
    private val RESPONSE_NAMES: List<String> = listOf("match")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchPage {
      var _match: MatchDayResultQuery.Match? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reader is already inside this object here. The enclosing obj() call opens and
          // closes the JSON braces, so this adapter only walks the field names.
          0 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` makes match mandatory: an object without it throws NullPointerException. A null
      // matchPage one level up is accepted instead, because Data reads it through nullable().
      return MatchDayResultQuery.MatchPage(
        match = _match!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.MatchPage) {
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Match
   */
  public object Match : Adapter<MatchDayResultQuery.Match> {
    /**
     * matchState is the single key read for a Match, and it is required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("matchState")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Match {
      var _matchState: MatchDayResultQuery.MatchState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Match(
        matchState = _matchState!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Match) {
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.MatchState
   */
  public object MatchState : Adapter<MatchDayResultQuery.MatchState> {
    /**
     * The four names line up with branches 0 to 3. Adding a field means appending here, adding a
     * branch with the next index, and writing it in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("home", "away", "outcome", "offlineStatus")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchState {
      var home: Int? = null
      var away: Int? = null
      var outcome: MatchOutcome? = null
      var offlineStatus: OfflineStatus? = null
      while (true) {
        // Example: {"away": 2, "home": 1, "offlineStatus": …} gives indices 1, 0, 3. The result is
        // home = 1, away = 2, and outcome stays null because its key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> outcome = MatchOutcome_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike the three fields above, offlineStatus is read without nullable(). A missing key
          // still reaches the `!!` below and throws.
          3 -> offlineStatus = OfflineStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a key appears twice, the later value wins, since each branch simply overwrites its
      // variable.
      return MatchDayResultQuery.MatchState(
        home = home,
        away = away,
        outcome = outcome,
        offlineStatus = offlineStatus!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.MatchState) {
      // toJson always writes every key, including nullable ones. A null home is written as "home":
      // null, not omitted, and the names must match RESPONSE_NAMES so that fromJson can read the
      // output back.
      writer.name("home")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("outcome")
      MatchOutcome_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
      writer.name("offlineStatus")
      OfflineStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.offlineStatus)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Kickoff
   */
  public object Kickoff : Adapter<MatchDayResultQuery.Kickoff> {
    /**
     * All three kickoff parts stay as plain strings; nothing here parses or checks a date or time
     * format.
     */
    private val RESPONSE_NAMES: List<String> = listOf("weekday", "date", "time")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff {
      var weekday: String? = null
      var date: String? = null
      var time: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> weekday = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> time = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of weekday, date and time is required. Any one of them missing makes construction
      // throw.
      return MatchDayResultQuery.Kickoff(
        weekday = weekday!!,
        date = date!!,
        time = time!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Kickoff) {
      writer.name("weekday")
      StringAdapter.toJson(writer, customScalarAdapters, value.weekday)
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("time")
      StringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.SelectedData
   */
  public object SelectedData : Adapter<MatchDayResultQuery.SelectedData> {
    /**
     * competitionData is read with list() and no nullable(). An empty array gives an empty list,
     * but a missing key fails at the `!!` below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("competitionData")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData {
      var competitionData: List<MatchDayResultQuery.CompetitionData>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> competitionData = CompetitionData.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.SelectedData(
        competitionData = competitionData!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.SelectedData) {
      writer.name("competitionData")
      CompetitionData.obj().list().toJson(writer,
          customScalarAdapters, value.competitionData)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.CompetitionData
   */
  public object CompetitionData : Adapter<MatchDayResultQuery.CompetitionData> {
    /**
     * CompetitionData and CompetitionData1 read the same two keys yet build different types. They
     * cannot be swapped, because each result class expects its own type.
     */
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.CompetitionData {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // key and value are both required, so a pair missing either string throws rather than being
      // skipped.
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
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.CompetitionData1
   */
  public object CompetitionData1 : Adapter<MatchDayResultQuery.CompetitionData1> {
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
     * The nine names map to branches 0 to 8. Reordering this list without renumbering the branches
     * would put values into the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "kickoff", "stadium", "attendance",
        "home", "away", "goals", "matchState", "selectedData")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.ForeignMatch {
      // Only stadium, attendance, home and away may end up null. Every other variable must be
      // assigned before the return, or its `!!` throws.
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
          1 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          2 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // home and away are nullable as a whole, but Home and Away themselves require all six of
          // their fields once an object is present.
          4 -> home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          // goals uses list() without nullable(): an empty array is valid, while an absent key is
          // not.
          6 -> goals = Goal.obj().list().fromJson(reader, customScalarAdapters)
          // Both ForeignMatch and Match reuse the same MatchState adapter, so changing its fields
          // affects both.
          7 -> matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          8 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.ForeignMatch) {
      // Fields are written in a fixed order regardless of the order they were read in. Readers of
      // this output must match by name, not by position.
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
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Home
   */
  public object Home : Adapter<MatchDayResultQuery.Home> {
    /**
     * Home, Away and Away1 share these six names but differ in their logo type (Logo3, Logo1,
     * Logo4). The logo branch must use the adapter that matches the declared variable type.
     */
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Home {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      // Logo3 is specific to Home. Using Logo1 or Logo4 here would not type-check against
      // MatchDayResultQuery.Home.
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
      // ownTeam is required: it is read with BooleanAdapter, so JSON null or a missing key ends in
      // an exception, not false.
      return MatchDayResultQuery.Home(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Home) {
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
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Logo3
   */
  public object Logo3 : Adapter<MatchDayResultQuery.Logo3> {
    /**
     * uid is the only key read. Any other key in the logo object does not fill a field here.
     */
    private val RESPONSE_NAMES: List<String> = listOf("uid")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo3 {
      var uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Logo3(
        uid = uid!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Logo3) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Away
   */
  public object Away : Adapter<MatchDayResultQuery.Away> {
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Away {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      // Away takes Logo1, while Away1 below takes Logo4, even though the JSON shape is identical.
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
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Logo1
   */
  public object Logo1 : Adapter<MatchDayResultQuery.Logo1> {
    private val RESPONSE_NAMES: List<String> = listOf("uid")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo1 {
      var uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Logo1(
        uid = uid!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Logo1) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Away1
   */
  public object Away1 : Adapter<MatchDayResultQuery.Away1> {
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort",
        "logo", "ownTeam")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Away1 {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      // Away1 builds Logo4 values. Keep this adapter paired with Logo4 when editing.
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
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Logo4
   */
  public object Logo4 : Adapter<MatchDayResultQuery.Logo4> {
    private val RESPONSE_NAMES: List<String> = listOf("uid")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo4 {
      var uid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDayResultQuery.Logo4(
        uid = uid!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Logo4) {
      writer.name("uid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uid)
    }
  }

  /**
   * @see de.dradatec.widgets.matchdayresult.MatchDayResultQuery.Goal
   */
  public object Goal : Adapter<MatchDayResultQuery.Goal> {
    /**
     * The ten names map to branches 0 to 9 in this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "scoreAfterHome", "scoreAfterAway",
        "isHomeGoal", "scorerId", "scorerFirstname", "scorerLastname", "assisterId",
        "assisterFirstname", "assisterLastname")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Goal {
      // type, scoreAfterHome, scoreAfterAway and isHomeGoal must all be present for a Goal to be
      // built. The scorer and assister fields may stay null, for example when no assist is
      // recorded.
      var type: GoalType? = null
      var scoreAfterHome: Int? = null
      var scoreAfterAway: Int? = null
      var isHomeGoal: Boolean? = null
      var scorerId: String? = null
      var scorerFirstname: String? = null
      var scorerLastname: String? = null
      var assisterId: String? = null
      var assisterFirstname: String? = null
      var assisterLastname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // GoalType is read without nullable(), so a null or missing type cannot produce a Goal.
          0 -> type = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> scoreAfterHome = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> scoreAfterAway = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> isHomeGoal = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> scorerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> scorerFirstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> scorerLastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> assisterId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> assisterFirstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> assisterLastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction is where missing required fields surface: each `!!` throws
      // NullPointerException for a variable that was never assigned.
      return MatchDayResultQuery.Goal(
        type = type!!,
        scoreAfterHome = scoreAfterHome!!,
        scoreAfterAway = scoreAfterAway!!,
        isHomeGoal = isHomeGoal!!,
        scorerId = scorerId,
        scorerFirstname = scorerFirstname,
        scorerLastname = scorerLastname,
        assisterId = assisterId,
        assisterFirstname = assisterFirstname,
        assisterLastname = assisterLastname
      )
    }

    /**
     * toJson emits all ten keys in RESPONSE_NAMES order, writing JSON null for each absent scorer
     * or assister field.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MatchDayResultQuery.Goal) {
      writer.name("type")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("scoreAfterHome")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.scoreAfterHome)
      writer.name("scoreAfterAway")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.scoreAfterAway)
      writer.name("isHomeGoal")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHomeGoal)
      writer.name("scorerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scorerId)
      writer.name("scorerFirstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scorerFirstname)
      writer.name("scorerLastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scorerLastname)
      writer.name("assisterId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assisterId)
      writer.name("assisterFirstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assisterFirstname)
      writer.name("assisterLastname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.assisterLastname)
    }
  }
}
