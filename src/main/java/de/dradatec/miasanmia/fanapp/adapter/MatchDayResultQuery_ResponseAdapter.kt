/*
 * Converts the JSON response of MatchDayResultQuery into its Kotlin result types and back, with
 * one adapter object per nested response shape. Reading starts at Data and descends through
 * MatchPage into its sub-pages, the main match and the hero image. Each adapter hands nested
 * objects, lists and nullable values to sibling adapters wrapped with obj(), list() and
 * nullable(). Every fromJson gathers fields by name, in any order, into locals and then builds the
 * result, so a missing required field throws a NullPointerException. Three adapters rewind the
 * reader to re-read an object, and their callers therefore wrap them with obj(true).
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatchType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MemberType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.RelatedMatchType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ScoreRelevance_ResponseAdapter

/**
 * Holds one Adapter object per response shape of the query. Nested objects refer to each other by
 * their simple names, so Data reaches every other adapter through chains such as MatchPage, Match,
 * Goal1, Player1 and HeadShot1. Apart from its two methods, each adapter has one member: an
 * immutable list of field names. All parsing state lives in local variables of fromJson, so one
 * adapter object serves every call without carrying anything over between them.
 */
object MatchDayResultQuery_ResponseAdapter {
  /**
   * Reads and writes the away team of a foreign match. ForeignMatch uses it through
   * Away.obj().nullable(), so a JSON null in that position never reaches this adapter. All six
   * fields are required. The team logo is delegated to Logo1, which reads the same one-field
   * object as the logos of the other team shapes and differs only in its result type.
   */
  object Away : Adapter<MatchDayResultQuery.Away> {
    /**
     * The position of each name in this list is the number that the when branches in fromJson
     * match on: selectName returns 0 for teamId, 4 for logo and so on. Reordering or inserting
     * names without renumbering the branches would store values in the wrong variables. toJson
     * writes literal names and would be unaffected by such a change.
     */
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort", "logo", "ownTeam")

    /**
     * Works on the fields of an object whose opening brace the caller has already consumed through
     * obj(). Each call of selectName moves to the next field, passes over names that are absent
     * from RESPONSE_NAMES, and returns the index of the name it matched. The adapter for that
     * field's type then reads the value. For {"name":"A","teamId":"1"} the first call returns 1
     * and fills _name, and the second returns 0 and fills _teamId, so field order in the JSON does
     * not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Away {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo1? = null
      var _ownTeam: Boolean? = null
      // The loop ends through the else branch once selectName reports that no further listed field
      // remains; this is how the end of the object is detected. If a name appears twice, its
      // branch runs twice and the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the opening and closing braces of the nested JSON object around Logo1,
          // which itself reads only the url field inside it.
          4 -> _logo = Logo1.obj().fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required, so each local is asserted non-null. Suppose the response lacks
      // nameShort: _nameShort is still null at this point, and the !! throws a
      // NullPointerException. That aborts the parse of the whole enclosing response instead of
      // producing a partial Away.
      return MatchDayResultQuery.Away(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    /**
     * Emits the six fields as name and value pairs in a fixed order, without opening or closing an
     * object; the obj() wrapper used by ForeignMatch writes the braces. Calling this directly on a
     * writer that is not inside an object would leave bare names without an enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Away,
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
      Logo1.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Same six-field team shape as Away, used by Match for its away team and paired with Logo4 for
   * the logo. Match reads it through nullable(), so the away team of the main match may be null.
   * Once the object is present, however, all of its fields must be there.
   */
  object Away1 : Adapter<MatchDayResultQuery.Away1> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Away1 {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo4? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper is applied here, so Logo4.obj() expects an object to follow the
          // logo key. The team objects one level up, by contrast, accept null.
          4 -> _logo = Logo4.obj().fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The constructor arguments follow the result type's parameters, not the JSON order. Any of
      // the six locals that is still null at this point makes its !! throw.
      return MatchDayResultQuery.Away1(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES: teamId, name, nameMedium, nameShort,
     * logo, ownTeam. A value written here and read back by fromJson therefore fills each local
     * exactly once.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Away1,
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
      Logo4.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Root of the response: the data object holds a single matchPage field, and every other adapter
   * in this object is reached from here.
   */
  object Data : Adapter<MatchDayResultQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Data {
      var _matchPage: MatchDayResultQuery.MatchPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // matchPage is optional. nullable() turns a JSON null into a Kotlin null before
          // MatchPage.obj() would try to open an object.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No assertion is applied here. An empty data object and one with "matchPage": null both
      // produce Data(matchPage = null), so callers must handle a missing page.
      return MatchDayResultQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Data,
    ) {
      writer.name("matchPage")
      // When matchPage is null, the nullable() wrapper writes a JSON null, so the matchPage key is
      // always emitted.
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  /**
   * One match of a match day, reached only through the foreignMatches list of OnMatchDay. Of its
   * nine fields, stadium, attendance, home and away may be null. id, kickoff, goals, matchState
   * and selectedData are required and are asserted when the result is built.
   */
  object ForeignMatch : Adapter<MatchDayResultQuery.ForeignMatch> {
    val RESPONSE_NAMES: List<String> = listOf("id", "kickoff", "stadium", "attendance", "home", "away", "goals", "matchState", "selectedData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.ForeignMatch {
      var _id: String? = null
      var _kickoff: MatchDayResultQuery.Kickoff? = null
      var _stadium: String? = null
      var _attendance: Int? = null
      var _home: MatchDayResultQuery.Home? = null
      var _away: MatchDayResultQuery.Away? = null
      var _goals: List<MatchDayResultQuery.Goal>? = null
      var _matchState: MatchDayResultQuery.MatchState? = null
      var _selectedData: MatchDayResultQuery.SelectedData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          // stadium and attendance use the nullable scalar adapters. A JSON null and a missing key
          // both leave the local null without making construction fail.
          2 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both teams are optional objects: nullable() reads a JSON null as null, and otherwise
          // Home or Away parses the object.
          4 -> _home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          // goals is a required list of Goal objects. An empty array gives an empty list, while a
          // missing key leaves _goals null and fails the !! below. Each element is parsed by Goal
          // inside its own object wrapper.
          6 -> _goals = Goal.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          8 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only the five required fields carry !!. A foreign match without kickoff throws here, while
      // one without stadium simply gets stadium = null.
      return MatchDayResultQuery.ForeignMatch(
        id = _id!!,
        kickoff = _kickoff!!,
        stadium = _stadium,
        attendance = _attendance,
        home = _home,
        away = _away,
        goals = _goals!!,
        matchState = _matchState!!,
        selectedData = _selectedData!!
      )
    }

    /**
     * Writes all nine fields in the order of RESPONSE_NAMES, including null ones as JSON nulls.
     * Nested objects and the goals array get their braces and brackets from the obj() and list()
     * wrappers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.ForeignMatch,
    ) {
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
      Goal.obj().list().toJson(writer, customScalarAdapters, value.goals)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }
  }

  /**
   * Reads the hero image in two passes over the same object: first only __typename, then the whole
   * object again through ImagePresetFragment. The second pass needs a reader that can go back to
   * the start of the object. MatchPage provides one by wrapping this adapter with obj(true), which
   * buffers the object.
   */
  object HeroImage : Adapter<MatchDayResultQuery.HeroImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.HeroImage {
      var __typename: String? = null
      // During this first pass every field other than __typename is passed over, because
      // RESPONSE_NAMES lists nothing else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of the current object, so the fragment adapter sees
      // all fields, including those passed over above. Without it, the fragment pass would begin
      // where the typename pass ended and would not see the fields the typename pass had already
      // passed.
      reader.rewind()
      // The fragment result is taken as returned, with no null check, and stored next to the
      // typename.
      val _imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      // __typename is still asserted here even though the fragment pass has already read the
      // object, so a hero image without a typename fails at this point.
      return MatchDayResultQuery.HeroImage(
        __typename = __typename!!,
        imagePresetFragment = _imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.HeroImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename. The
      // output is therefore one flat object rather than a nested fragment object, which matches
      // how fromJson read both parts from one object.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * A goal in a foreign match, used by ForeignMatch through Goal.obj().list(). Team and Player are
   * required nested objects, minute is a string and goalType is an enum value. All four must be
   * present.
   */
  object Goal : Adapter<MatchDayResultQuery.Goal> {
    val RESPONSE_NAMES: List<String> = listOf("team", "player", "minute", "goalType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Goal {
      var _team: MatchDayResultQuery.Team? = null
      var _player: MatchDayResultQuery.Player? = null
      var _minute: String? = null
      var _goalType: GoalType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = Team.obj().fromJson(reader, customScalarAdapters)
          1 -> _player = Player.obj().fromJson(reader, customScalarAdapters)
          // minute is read as a string, so its value is kept exactly as sent rather than parsed as
          // a number.
          2 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          // GoalType_ResponseAdapter turns the JSON enum string into a GoalType value. How names
          // that are not in the enum are treated is decided inside that adapter.
          3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Goal(
        team = _team!!,
        player = _player!!,
        minute = _minute!!,
        goalType = _goalType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Goal,
    ) {
      writer.name("team")
      Team.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("player")
      Player.obj().toJson(writer, customScalarAdapters, value.player)
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
    }
  }

  /**
   * Goal shape of the main match, used by Match through Goal1.obj().list(). It matches Goal field
   * for field but delegates to Team1 and Player1, so the two goal lists produce distinct result
   * types.
   */
  object Goal1 : Adapter<MatchDayResultQuery.Goal1> {
    val RESPONSE_NAMES: List<String> = listOf("team", "player", "minute", "goalType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Goal1 {
      var _team: MatchDayResultQuery.Team1? = null
      var _player: MatchDayResultQuery.Player1? = null
      var _minute: String? = null
      var _goalType: GoalType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = Team1.obj().fromJson(reader, customScalarAdapters)
          1 -> _player = Player1.obj().fromJson(reader, customScalarAdapters)
          2 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Goal1(
        team = _team!!,
        player = _player!!,
        minute = _minute!!,
        goalType = _goalType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Goal1,
    ) {
      writer.name("team")
      Team1.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("player")
      Player1.obj().toJson(writer, customScalarAdapters, value.player)
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
    }
  }

  /**
   * Image of a Player, read by Player through HeadShot.obj().nullable(). url is a required value
   * of any JSON type, alt is a required string and caption is optional.
   */
  object HeadShot : Adapter<MatchDayResultQuery.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.HeadShot {
      var _url: Any? = null
      var _alt: String? = null
      var _caption: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter reads whatever JSON value follows (string, number, boolean, list or map)
          // without converting it to a fixed type. url is therefore typed Any, and callers must
          // check its runtime type.
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // caption stays null when it is absent. url and alt are asserted, so a head shot without alt
      // text fails the parse.
      return MatchDayResultQuery.HeadShot(
        url = _url!!,
        alt = _alt!!,
        caption = _caption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.HeadShot,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * Twin of HeadShot, used for Player1 in the main match's goals; only the result type differs.
   */
  object HeadShot1 : Adapter<MatchDayResultQuery.HeadShot1> {
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.HeadShot1 {
      var _url: Any? = null
      var _alt: String? = null
      var _caption: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.HeadShot1(
        url = _url!!,
        alt = _alt!!,
        caption = _caption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.HeadShot1,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * Home team of the main match, read by Match through Home1.obj().nullable(), with its logo read
   * by Logo3. All six fields are required once the object is present.
   */
  object Home1 : Adapter<MatchDayResultQuery.Home1> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Home1 {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo3? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logo = Logo3.obj().fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Home1(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Home1,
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
   * Kick-off data of a related match, used by Match1. Unlike Kickoff and Kickoff1, this shape
   * lists endDate before startDate. That changes only the branch indexes in fromJson and the order
   * in which toJson writes the two fields.
   */
  object Kickoff2 : Adapter<MatchDayResultQuery.Kickoff2> {
    val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff2 {
      var _endDate: Any? = null
      var _startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endDate may be null or absent: NullableAnyAdapter returns null for a JSON null and
          // otherwise returns the raw value.
          0 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"startDate":"s"}, the loop fills only _startDate and produces Kickoff2(endDate =
      // null, startDate = "s"). Without startDate, the !! throws.
      return MatchDayResultQuery.Kickoff2(
        endDate = _endDate,
        startDate = _startDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Kickoff2,
    ) {
      // endDate is written first, matching RESPONSE_NAMES. A null endDate is written as a JSON
      // null rather than left out.
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * Home team of a foreign match, read by ForeignMatch through Home.obj().nullable() and paired
   * with Logo for its image. It shares the six-field layout of Away, Home1, Away1, Team and Team1.
   */
  object Home : Adapter<MatchDayResultQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Home {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logo = Logo.obj().fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Home(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Home,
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
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Wraps the single url of a team logo. Each team shape has its own logo adapter: Home uses Logo,
   * Away uses Logo1, Team uses Logo2, Home1 uses Logo3, Away1 uses Logo4 and Team1 uses Logo5. All
   * six read the same one-field object.
   */
  object Logo : Adapter<MatchDayResultQuery.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is required, so a logo object without it throws a NullPointerException here.
      return MatchDayResultQuery.Logo(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Kick-off data of the main match, used by Match. startDate is listed first and is required;
   * endDate is optional.
   */
  object Kickoff1 : Adapter<MatchDayResultQuery.Kickoff1> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff1 {
      var _startDate: Any? = null
      var _endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Kickoff1(
        startDate = _startDate!!,
        endDate = _endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Kickoff1,
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Logo of the foreign match's away team, reached from Away.
   */
  object Logo1 : Adapter<MatchDayResultQuery.Logo1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo1 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Logo1(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo1,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Kick-off data of a foreign match, used by ForeignMatch. It has the same layout as Kickoff1:
   * startDate is required and endDate may be null.
   */
  object Kickoff : Adapter<MatchDayResultQuery.Kickoff> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Kickoff {
      var _startDate: Any? = null
      var _endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Kickoff(
        startDate = _startDate!!,
        endDate = _endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Kickoff,
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Link of a Player, read through Link.obj().nullable(). title may be null, while __typename is
   * required. This shape reads the typename as an ordinary field and has no type-conditioned
   * parts, so it reads the object in one pass without rewinding.
   */
  object Link : Adapter<MatchDayResultQuery.Link> {
    val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Link {
      var _title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A link that has a title but no __typename fails the !! on __typename.
      return MatchDayResultQuery.Link(
        title = _title,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Link,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Link shape for Player1, identical to Link except for its result type.
   */
  object Link1 : Adapter<MatchDayResultQuery.Link1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Link1 {
      var _title: String? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Link1(
        title = _title,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Link1,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Logo of Team, the team of a foreign match goal.
   */
  object Logo2 : Adapter<MatchDayResultQuery.Logo2> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo2 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Logo2(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo2,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Logo of Home1, the home team of the main match.
   */
  object Logo3 : Adapter<MatchDayResultQuery.Logo3> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo3 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Logo3(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo3,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Logo of Away1, the away team of the main match.
   */
  object Logo4 : Adapter<MatchDayResultQuery.Logo4> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo4 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Logo4(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo4,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Logo of Team1, the team of a main match goal.
   */
  object Logo5 : Adapter<MatchDayResultQuery.Logo5> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Logo5 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Logo5(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Logo5,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * A related match, reached through RelatedMatch. It carries only id, state, kick-off and
   * selected data, all of them required. It uses the reduced MatchState2, which has no time info,
   * together with Kickoff2 and SelectedData2.
   */
  object Match1 : Adapter<MatchDayResultQuery.Match1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "matchState", "kickoff", "selectedData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Match1 {
      var _id: String? = null
      var _matchState: MatchDayResultQuery.MatchState2? = null
      var _kickoff: MatchDayResultQuery.Kickoff2? = null
      var _selectedData: MatchDayResultQuery.SelectedData2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _matchState = MatchState2.obj().fromJson(reader, customScalarAdapters)
          2 -> _kickoff = Kickoff2.obj().fromJson(reader, customScalarAdapters)
          3 -> _selectedData = SelectedData2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are asserted. A related match without selectedData therefore throws, even
      // though the selectedData object itself may have only null members.
      return MatchDayResultQuery.Match1(
        id = _id!!,
        matchState = _matchState!!,
        kickoff = _kickoff!!,
        selectedData = _selectedData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Match1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("matchState")
      MatchState2.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("kickoff")
      Kickoff2.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("selectedData")
      SelectedData2.obj().toJson(writer, customScalarAdapters, value.selectedData)
    }
  }

  /**
   * Key and value pair inside SelectedData2 of a related match; both strings are required.
   * MatchDayData, MatchDayData1 and the three CompetitionData adapters read the same two-field
   * shape for their own parents.
   */
  object MatchDayData2 : Adapter<MatchDayResultQuery.MatchDayData2> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchDayData2 {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object that has only a key, or only a value, throws here.
      return MatchDayResultQuery.MatchDayData2(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData2,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * The main match of the page, read by MatchPage. Of its twelve fields, attendance, stadium, home
   * and away may be null. All the others are required, including the lists ticketLinks,
   * tvBroadcasts, goals and relatedMatches.
   */
  object Match : Adapter<MatchDayResultQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("attendance", "id", "kickoff", "stadium", "home", "away", "ticketLinks", "selectedData", "tvBroadcasts", "goals", "matchState", "relatedMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Match {
      var _attendance: Int? = null
      var _id: String? = null
      var _kickoff: MatchDayResultQuery.Kickoff1? = null
      var _stadium: String? = null
      var _home: MatchDayResultQuery.Home1? = null
      var _away: MatchDayResultQuery.Away1? = null
      var _ticketLinks: List<MatchDayResultQuery.TicketLink>? = null
      var _selectedData: MatchDayResultQuery.SelectedData1? = null
      var _tvBroadcasts: List<String>? = null
      var _goals: List<MatchDayResultQuery.Goal1>? = null
      var _matchState: MatchDayResultQuery.MatchState1? = null
      var _relatedMatches: List<MatchDayResultQuery.RelatedMatch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _kickoff = Kickoff1.obj().fromJson(reader, customScalarAdapters)
          3 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _home = Home1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _away = Away1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each ticket link is parsed by TicketLink inside its own object, and an empty array
          // gives an empty list.
          6 -> _ticketLinks = TicketLink.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _selectedData = SelectedData1.obj().fromJson(reader, customScalarAdapters)
          // tvBroadcasts is a list of non-null strings. StringAdapter.list() reads the array
          // element by element, so the result is a List<String> that does not allow null entries.
          8 -> _tvBroadcasts = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> _goals = Goal1.obj().list().fromJson(reader, customScalarAdapters)
          10 -> _matchState = MatchState1.obj().fromJson(reader, customScalarAdapters)
          // Each related match is a RelatedMatch object, which in turn nests a full Match1.
          11 -> _relatedMatches = RelatedMatch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight of the twelve values are asserted. A match object without relatedMatches fails even
      // if every other field is present, while a missing attendance simply yields null.
      return MatchDayResultQuery.Match(
        attendance = _attendance,
        id = _id!!,
        kickoff = _kickoff!!,
        stadium = _stadium,
        home = _home,
        away = _away,
        ticketLinks = _ticketLinks!!,
        selectedData = _selectedData!!,
        tvBroadcasts = _tvBroadcasts!!,
        goals = _goals!!,
        matchState = _matchState!!,
        relatedMatches = _relatedMatches!!
      )
    }

    /**
     * Writes the twelve fields in RESPONSE_NAMES order, starting with attendance. Lists are
     * written as arrays through list(), and null optional values are written as JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Match,
    ) {
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kickoff")
      Kickoff1.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("home")
      Home1.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away1.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("ticketLinks")
      TicketLink.obj().list().toJson(writer, customScalarAdapters, value.ticketLinks)
      writer.name("selectedData")
      SelectedData1.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("tvBroadcasts")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tvBroadcasts)
      writer.name("goals")
      Goal1.obj().list().toJson(writer, customScalarAdapters, value.goals)
      writer.name("matchState")
      MatchState1.obj().toJson(writer, customScalarAdapters, value.matchState)
      writer.name("relatedMatches")
      RelatedMatch.obj().list().toJson(writer, customScalarAdapters, value.relatedMatches)
    }
  }

  /**
   * Key and value pair inside SelectedData1 of the main match; both strings are required.
   */
  object MatchDayData1 : Adapter<MatchDayResultQuery.MatchDayData1> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchDayData1 {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.MatchDayData1(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData1,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Key and value pair inside SelectedData of a foreign match; both strings are required.
   */
  object MatchDayData : Adapter<MatchDayResultQuery.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchDayData {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.MatchDayData(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchDayData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Page-level object that holds the sub-pages, the main match and the hero image, all three
   * required. No other adapter in this object reads Match or HeroImage.
   */
  object MatchPage : Adapter<MatchDayResultQuery.MatchPage> {
    val RESPONSE_NAMES: List<String> = listOf("subPages", "match", "heroImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchPage {
      var _subPages: List<MatchDayResultQuery.SubPage>? = null
      var _match: MatchDayResultQuery.Match? = null
      var _heroImage: MatchDayResultQuery.HeroImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each sub-page is parsed by SubPage. The list may be empty but must be present.
          0 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the hero image object before HeroImage.fromJson runs. That adapter's
          // rewind, and with it the second pass for the image fragment, relies on this buffering.
          2 -> _heroImage = HeroImage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // heroImage is asserted like the other two fields, so a page without a hero image fails
      // here.
      return MatchDayResultQuery.MatchPage(
        subPages = _subPages!!,
        match = _match!!,
        heroImage = _heroImage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchPage,
    ) {
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
      writer.name("heroImage")
      // The same obj(true) wrapper is used for writing. The object braces come from it, while
      // HeroImage.toJson writes only the fields.
      HeroImage.obj(true).toJson(writer, customScalarAdapters, value.heroImage)
    }
  }

  /**
   * Data attached to a sub-page. It always carries __typename, and it also carries the
   * foreignMatches of OnMatchDay when the typename matches MatchDay. SubPage wraps this adapter
   * with obj(true) because fromJson may rewind.
   */
  object MatchSubPageData : Adapter<MatchDayResultQuery.MatchSubPageData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchSubPageData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _onMatchDay stays null for any other typename, so callers tell the variants apart by
      // checking whether it is null.
      var _onMatchDay: MatchDayResultQuery.OnMatchDay? = null
      // possibleTypes("MatchDay") builds a condition that holds when __typename is one of the
      // listed type names, and evaluate checks it against the typename just read. For __typename
      // "MatchDay" the branch runs; for any other name it is skipped.
      if (possibleTypes("MatchDay").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The typename pass has consumed the object, so the reader is rewound to its start before
        // OnMatchDay reads foreignMatches from the same object.
        reader.rewind()
        _onMatchDay = OnMatchDay.fromJson(reader, customScalarAdapters)
      }

      // onMatchDay is passed on as found: null when the condition did not hold, otherwise the
      // parsed part.
      return MatchDayResultQuery.MatchSubPageData(
        __typename = __typename!!,
        onMatchDay = _onMatchDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchSubPageData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The inline part is written only when it is present. Its field goes into the same object as
      // __typename, mirroring how fromJson read both from one object.
      if (value.onMatchDay != null) {
        OnMatchDay.toJson(writer, customScalarAdapters, value.onMatchDay)
      }
    }
  }

  /**
   * Fields read when a Target has typename ExternalLink: a single required url. Here url is typed
   * String through StringAdapter, unlike the Any-typed image urls elsewhere in this object.
   */
  object OnExternalLink : Adapter<MatchDayResultQuery.OnExternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.OnExternalLink {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A target with typename ExternalLink but no url throws here, which aborts the whole ticket
      // link and with it the match.
      return MatchDayResultQuery.OnExternalLink(
        url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.OnExternalLink,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Fields read when a Target has typename InternalLink: a single required id.
   */
  object OnInternalLink : Adapter<MatchDayResultQuery.OnInternalLink> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.OnInternalLink {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.OnInternalLink(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.OnInternalLink,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * State of a foreign match, used by ForeignMatch. matchStateType, completed, scoresPerPeriod and
   * timeInfo are required; matchPeriod may be null.
   */
  object MatchState : Adapter<MatchDayResultQuery.MatchState> {
    val RESPONSE_NAMES: List<String> = listOf("matchStateType", "completed", "matchPeriod", "scoresPerPeriod", "timeInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchState {
      var _matchStateType: MatchStateType? = null
      var _completed: Boolean? = null
      var _matchPeriod: MatchPeriod? = null
      var _scoresPerPeriod: List<MatchDayResultQuery.ScoresPerPeriod>? = null
      var _timeInfo: MatchDayResultQuery.TimeInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // MatchPeriod_ResponseAdapter is wrapped with nullable() here, so a null period is
          // accepted. ScoresPerPeriod uses the same adapter without that wrapper, so a period is
          // required there.
          2 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // scoresPerPeriod is a list of per-period score objects and may be empty.
          3 -> _scoresPerPeriod = ScoresPerPeriod.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _timeInfo = TimeInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // matchPeriod is the only value passed on without an assertion.
      return MatchDayResultQuery.MatchState(
        matchStateType = _matchStateType!!,
        completed = _completed!!,
        matchPeriod = _matchPeriod,
        scoresPerPeriod = _scoresPerPeriod!!,
        timeInfo = _timeInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState,
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("scoresPerPeriod")
      ScoresPerPeriod.obj().list().toJson(writer, customScalarAdapters, value.scoresPerPeriod)
      writer.name("timeInfo")
      TimeInfo.obj().toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }

  /**
   * State of the main match, used by Match. It has the same layout as MatchState but nests
   * ScoresPerPeriod1 and TimeInfo1.
   */
  object MatchState1 : Adapter<MatchDayResultQuery.MatchState1> {
    val RESPONSE_NAMES: List<String> = listOf("matchStateType", "completed", "matchPeriod", "scoresPerPeriod", "timeInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchState1 {
      var _matchStateType: MatchStateType? = null
      var _completed: Boolean? = null
      var _matchPeriod: MatchPeriod? = null
      var _scoresPerPeriod: List<MatchDayResultQuery.ScoresPerPeriod1>? = null
      var _timeInfo: MatchDayResultQuery.TimeInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _scoresPerPeriod = ScoresPerPeriod1.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _timeInfo = TimeInfo1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.MatchState1(
        matchStateType = _matchStateType!!,
        completed = _completed!!,
        matchPeriod = _matchPeriod,
        scoresPerPeriod = _scoresPerPeriod!!,
        timeInfo = _timeInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState1,
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("scoresPerPeriod")
      ScoresPerPeriod1.obj().list().toJson(writer, customScalarAdapters, value.scoresPerPeriod)
      writer.name("timeInfo")
      TimeInfo1.obj().toJson(writer, customScalarAdapters, value.timeInfo)
    }
  }

  /**
   * Reduced state of a related match, used by Match1. It has no timeInfo, and completed comes
   * first in RESPONSE_NAMES, so its branch indexes differ from those of MatchState and
   * MatchState1: index 2 means matchStateType here but matchPeriod there.
   */
  object MatchState2 : Adapter<MatchDayResultQuery.MatchState2> {
    val RESPONSE_NAMES: List<String> = listOf("completed", "matchPeriod", "matchStateType", "scoresPerPeriod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.MatchState2 {
      var _completed: Boolean? = null
      var _matchPeriod: MatchPeriod? = null
      var _matchStateType: MatchStateType? = null
      var _scoresPerPeriod: List<MatchDayResultQuery.ScoresPerPeriod2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _scoresPerPeriod = ScoresPerPeriod2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.MatchState2(
        completed = _completed!!,
        matchPeriod = _matchPeriod,
        matchStateType = _matchStateType!!,
        scoresPerPeriod = _scoresPerPeriod!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.MatchState2,
    ) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("scoresPerPeriod")
      ScoresPerPeriod2.obj().list().toJson(writer, customScalarAdapters, value.scoresPerPeriod)
    }
  }

  /**
   * Fields present only when a sub-page's data has typename MatchDay. MatchSubPageData calls this
   * adapter directly, without obj(), after rewinding. It therefore reads inside the object that is
   * already open and passes over the __typename field.
   */
  object OnMatchDay : Adapter<MatchDayResultQuery.OnMatchDay> {
    val RESPONSE_NAMES: List<String> = listOf("foreignMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.OnMatchDay {
      var _foreignMatches: List<MatchDayResultQuery.ForeignMatch>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // foreignMatches is required. An empty array yields no foreign matches, and a missing
          // key makes the construction below throw.
          0 -> _foreignMatches = ForeignMatch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.OnMatchDay(
        foreignMatches = _foreignMatches!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.OnMatchDay,
    ) {
      writer.name("foreignMatches")
      ForeignMatch.obj().list().toJson(writer, customScalarAdapters, value.foreignMatches)
    }
  }

  /**
   * Player of a foreign match goal, used by Goal. Only name and memberType are required. The other
   * seven fields may be null, including the nested headShot, position and link objects.
   */
  object Player : Adapter<MatchDayResultQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "name", "knownName", "shirtNumber", "headShot", "position", "teamId", "memberType", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Player {
      var _playerId: String? = null
      var _name: String? = null
      var _knownName: String? = null
      var _shirtNumber: String? = null
      var _headShot: MatchDayResultQuery.HeadShot? = null
      var _position: MatchDayResultQuery.Position? = null
      var _teamId: String? = null
      var _memberType: MemberType? = null
      var _link: MatchDayResultQuery.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested objects use nullable(), so a JSON null skips HeadShot, Position or Link
          // entirely.
          4 -> _headShot = HeadShot.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _position = Position.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // memberType is read without nullable(), so the response must give it as an enum value.
          7 -> _memberType = MemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> _link = Link.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A player object that holds only name and memberType builds a Player whose seven other
      // fields are null. Dropping either name or memberType throws.
      return MatchDayResultQuery.Player(
        playerId = _playerId,
        name = _name!!,
        knownName = _knownName,
        shirtNumber = _shirtNumber,
        headShot = _headShot,
        position = _position,
        teamId = _teamId,
        memberType = _memberType!!,
        link = _link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Player,
    ) {
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("headShot")
      HeadShot.obj().nullable().toJson(writer, customScalarAdapters, value.headShot)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("memberType")
      MemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberType)
      writer.name("link")
      Link.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Position of a Player. When the object is present, both positionKey and positionName must be
   * given.
   */
  object Position : Adapter<MatchDayResultQuery.Position> {
    val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Position {
      var _positionKey: String? = null
      var _positionName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either string missing makes its !! throw, even though Player itself accepts the whole
      // position being null.
      return MatchDayResultQuery.Position(
        positionKey = _positionKey!!,
        positionName = _positionName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Position,
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * Player of a main match goal, used by Goal1. The same rules apply as for Player, but it nests
   * HeadShot1, Position1 and Link1.
   */
  object Player1 : Adapter<MatchDayResultQuery.Player1> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "name", "knownName", "shirtNumber", "headShot", "position", "teamId", "memberType", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Player1 {
      var _playerId: String? = null
      var _name: String? = null
      var _knownName: String? = null
      var _shirtNumber: String? = null
      var _headShot: MatchDayResultQuery.HeadShot1? = null
      var _position: MatchDayResultQuery.Position1? = null
      var _teamId: String? = null
      var _memberType: MemberType? = null
      var _link: MatchDayResultQuery.Link1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _headShot = HeadShot1.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _position = Position1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _memberType = MemberType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> _link = Link1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Player1(
        playerId = _playerId,
        name = _name!!,
        knownName = _knownName,
        shirtNumber = _shirtNumber,
        headShot = _headShot,
        position = _position,
        teamId = _teamId,
        memberType = _memberType!!,
        link = _link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Player1,
    ) {
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("headShot")
      HeadShot1.obj().nullable().toJson(writer, customScalarAdapters, value.headShot)
      writer.name("position")
      Position1.obj().nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("memberType")
      MemberType_ResponseAdapter.toJson(writer, customScalarAdapters, value.memberType)
      writer.name("link")
      Link1.obj().nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Position of a Player1, with the same two required strings as Position.
   */
  object Position1 : Adapter<MatchDayResultQuery.Position1> {
    val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Position1 {
      var _positionKey: String? = null
      var _positionName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Position1(
        positionKey = _positionKey!!,
        positionName = _positionName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Position1,
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }
  }

  /**
   * Entry of the main match's relatedMatches, holding a required RelatedMatchType value and a
   * required Match1 object.
   */
  object RelatedMatch : Adapter<MatchDayResultQuery.RelatedMatch> {
    val RESPONSE_NAMES: List<String> = listOf("relatedMatchType", "match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.RelatedMatch {
      var _relatedMatchType: RelatedMatchType? = null
      var _match: MatchDayResultQuery.Match1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _relatedMatchType = RelatedMatchType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _match = Match1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are asserted, so an entry without its match object fails here.
      return MatchDayResultQuery.RelatedMatch(
        relatedMatchType = _relatedMatchType!!,
        match = _match!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.RelatedMatch,
    ) {
      writer.name("relatedMatchType")
      RelatedMatchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.relatedMatchType)
      writer.name("match")
      Match1.obj().toJson(writer, customScalarAdapters, value.match)
    }
  }

  /**
   * Score of one period in a foreign match's state. home and away are strings, not numbers. period
   * is a required MatchPeriod, and relevance is an optional ScoreRelevance.
   */
  object ScoresPerPeriod : Adapter<MatchDayResultQuery.ScoresPerPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("home", "away", "period", "relevance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.ScoresPerPeriod {
      var _home: String? = null
      var _away: String? = null
      var _period: MatchPeriod? = null
      var _relevance: ScoreRelevance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _away = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _period = MatchPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // relevance accepts null through nullable(), while period above does not.
          3 -> _relevance = ScoreRelevance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"home":"2","away":"1"} plus a period value, with no relevance, this yields relevance
      // = null. Without period, it throws.
      return MatchDayResultQuery.ScoresPerPeriod(
        home = _home!!,
        away = _away!!,
        period = _period!!,
        relevance = _relevance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.ScoresPerPeriod,
    ) {
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("period")
      MatchPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("relevance")
      ScoreRelevance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relevance)
    }
  }

  /**
   * Per-period score for the main match's MatchState1, with the same rules as ScoresPerPeriod.
   */
  object ScoresPerPeriod1 : Adapter<MatchDayResultQuery.ScoresPerPeriod1> {
    val RESPONSE_NAMES: List<String> = listOf("home", "away", "period", "relevance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.ScoresPerPeriod1 {
      var _home: String? = null
      var _away: String? = null
      var _period: MatchPeriod? = null
      var _relevance: ScoreRelevance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _away = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _period = MatchPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _relevance = ScoreRelevance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.ScoresPerPeriod1(
        home = _home!!,
        away = _away!!,
        period = _period!!,
        relevance = _relevance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.ScoresPerPeriod1,
    ) {
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("period")
      MatchPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("relevance")
      ScoreRelevance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relevance)
    }
  }

  /**
   * Per-period score for a related match's MatchState2, with the same rules as ScoresPerPeriod.
   */
  object ScoresPerPeriod2 : Adapter<MatchDayResultQuery.ScoresPerPeriod2> {
    val RESPONSE_NAMES: List<String> = listOf("home", "away", "period", "relevance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.ScoresPerPeriod2 {
      var _home: String? = null
      var _away: String? = null
      var _period: MatchPeriod? = null
      var _relevance: ScoreRelevance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _away = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _period = MatchPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _relevance = ScoreRelevance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.ScoresPerPeriod2(
        home = _home!!,
        away = _away!!,
        period = _period!!,
        relevance = _relevance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.ScoresPerPeriod2,
    ) {
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("period")
      MatchPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("relevance")
      ScoreRelevance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relevance)
    }
  }

  /**
   * Selected data of a foreign match, made of two optional key and value objects. An empty object,
   * or one with both members null, gives a SelectedData whose two members are null. That still
   * satisfies the required selectedData of ForeignMatch.
   */
  object SelectedData : Adapter<MatchDayResultQuery.SelectedData> {
    val RESPONSE_NAMES: List<String> = listOf("matchDayData", "competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData {
      var _matchDayData: MatchDayResultQuery.MatchDayData? = null
      var _competitionData: MatchDayResultQuery.CompetitionData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchDayData = MatchDayData.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _competitionData = CompetitionData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.SelectedData(
        matchDayData = _matchDayData,
        competitionData = _competitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.SelectedData,
    ) {
      writer.name("matchDayData")
      MatchDayData.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("competitionData")
      CompetitionData.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * Selected data of the main match, nesting MatchDayData1 and CompetitionData1; both members are
   * optional.
   */
  object SelectedData1 : Adapter<MatchDayResultQuery.SelectedData1> {
    val RESPONSE_NAMES: List<String> = listOf("matchDayData", "competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData1 {
      var _matchDayData: MatchDayResultQuery.MatchDayData1? = null
      var _competitionData: MatchDayResultQuery.CompetitionData1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchDayData = MatchDayData1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _competitionData = CompetitionData1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.SelectedData1(
        matchDayData = _matchDayData,
        competitionData = _competitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.SelectedData1,
    ) {
      writer.name("matchDayData")
      MatchDayData1.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("competitionData")
      CompetitionData1.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * Selected data of a related match, nesting MatchDayData2 and CompetitionData2; both members are
   * optional.
   */
  object SelectedData2 : Adapter<MatchDayResultQuery.SelectedData2> {
    val RESPONSE_NAMES: List<String> = listOf("matchDayData", "competitionData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SelectedData2 {
      var _matchDayData: MatchDayResultQuery.MatchDayData2? = null
      var _competitionData: MatchDayResultQuery.CompetitionData2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchDayData = MatchDayData2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _competitionData = CompetitionData2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.SelectedData2(
        matchDayData = _matchDayData,
        competitionData = _competitionData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.SelectedData2,
    ) {
      writer.name("matchDayData")
      MatchDayData2.obj().nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("competitionData")
      CompetitionData2.obj().nullable().toJson(writer, customScalarAdapters, value.competitionData)
    }
  }

  /**
   * Entry of the subPages list of MatchPage. id, path, pageTitle and matchSubPageType are
   * required; matchSubPageData is optional.
   */
  object SubPage : Adapter<MatchDayResultQuery.SubPage> {
    val RESPONSE_NAMES: List<String> = listOf("id", "path", "pageTitle", "matchSubPageType", "matchSubPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.SubPage {
      var _id: String? = null
      var _path: String? = null
      var _pageTitle: String? = null
      var _matchSubPageType: MatchSubPageType? = null
      var _matchSubPageData: MatchDayResultQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() is the outer wrapper, so a JSON null is handled before obj(true) would
          // buffer anything. Otherwise the object is buffered so that MatchSubPageData can rewind
          // into it.
          4 -> _matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four fields are asserted, so a sub-page without pageTitle throws. A sub-page without
      // matchSubPageData keeps null.
      return MatchDayResultQuery.SubPage(
        id = _id!!,
        path = _path!!,
        pageTitle = _pageTitle!!,
        matchSubPageType = _matchSubPageType!!,
        matchSubPageData = _matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.SubPage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
      writer.name("matchSubPageData")
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }

  /**
   * Clock and description texts of a foreign match's state, used by MatchState. showClock and the
   * two main descriptions are required; the two additional descriptions are optional.
   */
  object TimeInfo : Adapter<MatchDayResultQuery.TimeInfo> {
    val RESPONSE_NAMES: List<String> = listOf("showClock", "descriptionLong", "descriptionShort", "additionalDescriptionLong", "additionalDescriptionShort")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.TimeInfo {
      var _showClock: Boolean? = null
      var _descriptionLong: String? = null
      var _descriptionShort: String? = null
      var _additionalDescriptionLong: String? = null
      var _additionalDescriptionShort: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // showClock is a required boolean, so it must be a JSON true or false.
          0 -> _showClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _descriptionLong = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _descriptionShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _additionalDescriptionLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _additionalDescriptionShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.TimeInfo(
        showClock = _showClock!!,
        descriptionLong = _descriptionLong!!,
        descriptionShort = _descriptionShort!!,
        additionalDescriptionLong = _additionalDescriptionLong,
        additionalDescriptionShort = _additionalDescriptionShort
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TimeInfo,
    ) {
      writer.name("showClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)
      writer.name("descriptionLong")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)
      writer.name("descriptionShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)
      writer.name("additionalDescriptionLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)
      writer.name("additionalDescriptionShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
    }
  }

  /**
   * Target of a ticket link: __typename plus at most one of two type-conditioned parts. TicketLink
   * wraps this adapter with obj(true) so both rewinds below can return to the start of the
   * buffered object.
   */
  object Target : Adapter<MatchDayResultQuery.Target> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Target {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both parts start as null, and each is filled only when its condition holds. A typename
      // that matches neither leaves both null.
      var _onInternalLink: MatchDayResultQuery.OnInternalLink? = null
      // Checks the typename against InternalLink. For __typename "InternalLink", the reader is
      // rewound and OnInternalLink reads the id.
      if (possibleTypes("InternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onInternalLink = OnInternalLink.fromJson(reader, customScalarAdapters)
      }

      // This condition is evaluated independently of the first. Each condition lists a single,
      // different type name, so one typename cannot satisfy both, and at most one of the two parts
      // is non-null.
      var _onExternalLink: MatchDayResultQuery.OnExternalLink? = null
      if (possibleTypes("ExternalLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // A fresh rewind is needed here even if the first branch ran, because OnInternalLink left
        // the reader past the fields it read.
        reader.rewind()
        _onExternalLink = OnExternalLink.fromJson(reader, customScalarAdapters)
      }

      return MatchDayResultQuery.Target(
        __typename = __typename!!,
        onInternalLink = _onInternalLink,
        onExternalLink = _onExternalLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Target,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each non-null part writes its field into the same object after __typename. A target with
      // onExternalLink therefore produces __typename followed by url.
      if (value.onInternalLink != null) {
        OnInternalLink.toJson(writer, customScalarAdapters, value.onInternalLink)
      }

      if (value.onExternalLink != null) {
        OnExternalLink.toJson(writer, customScalarAdapters, value.onExternalLink)
      }
    }
  }

  /**
   * Clock and description texts of the main match's state, used by MatchState1, with the same
   * rules as TimeInfo.
   */
  object TimeInfo1 : Adapter<MatchDayResultQuery.TimeInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("showClock", "descriptionLong", "descriptionShort", "additionalDescriptionLong", "additionalDescriptionShort")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.TimeInfo1 {
      var _showClock: Boolean? = null
      var _descriptionLong: String? = null
      var _descriptionShort: String? = null
      var _additionalDescriptionLong: String? = null
      var _additionalDescriptionShort: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showClock = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _descriptionLong = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _descriptionShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _additionalDescriptionLong = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _additionalDescriptionShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.TimeInfo1(
        showClock = _showClock!!,
        descriptionLong = _descriptionLong!!,
        descriptionShort = _descriptionShort!!,
        additionalDescriptionLong = _additionalDescriptionLong,
        additionalDescriptionShort = _additionalDescriptionShort
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TimeInfo1,
    ) {
      writer.name("showClock")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showClock)
      writer.name("descriptionLong")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionLong)
      writer.name("descriptionShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionShort)
      writer.name("additionalDescriptionLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionLong)
      writer.name("additionalDescriptionShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDescriptionShort)
    }
  }

  /**
   * Team of a foreign match goal, used by Goal, with Logo2 for its logo; all six fields are
   * required.
   */
  object Team : Adapter<MatchDayResultQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Team {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo2? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logo = Logo2.obj().fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Team(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Team,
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
      Logo2.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Entry of the ticketLinks list of Match, holding a single required target.
   */
  object TicketLink : Adapter<MatchDayResultQuery.TicketLink> {
    val RESPONSE_NAMES: List<String> = listOf("target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.TicketLink {
      var _target: MatchDayResultQuery.Target? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the target object because Target.fromJson rewinds into it, possibly
          // twice.
          0 -> _target = Target.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.TicketLink(
        target = _target!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.TicketLink,
    ) {
      writer.name("target")
      Target.obj(true).toJson(writer, customScalarAdapters, value.target)
    }
  }

  /**
   * Team of a main match goal, used by Goal1, with Logo5 for its logo; all six fields are
   * required.
   */
  object Team1 : Adapter<MatchDayResultQuery.Team1> {
    val RESPONSE_NAMES: List<String> = listOf("teamId", "name", "nameMedium", "nameShort", "logo", "ownTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.Team1 {
      var _teamId: String? = null
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _logo: MatchDayResultQuery.Logo5? = null
      var _ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _logo = Logo5.obj().fromJson(reader, customScalarAdapters)
          5 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.Team1(
        teamId = _teamId!!,
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        logo = _logo!!,
        ownTeam = _ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.Team1,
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
      Logo5.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
    }
  }

  /**
   * Competition key and value pair in a foreign match's SelectedData; both strings are required.
   */
  object CompetitionData : Adapter<MatchDayResultQuery.CompetitionData> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.CompetitionData {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.CompetitionData(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Competition key and value pair in the main match's SelectedData1; both strings are required.
   */
  object CompetitionData1 : Adapter<MatchDayResultQuery.CompetitionData1> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.CompetitionData1 {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.CompetitionData1(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData1,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Competition key and value pair in a related match's SelectedData2; both strings are required.
   */
  object CompetitionData2 : Adapter<MatchDayResultQuery.CompetitionData2> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDayResultQuery.CompetitionData2 {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchDayResultQuery.CompetitionData2(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDayResultQuery.CompetitionData2,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
