/*
 * Converts between the JSON response of LineUpQuery and its Kotlin model classes, with one Adapter
 * object per nested selection. Data.fromJson is the entry point: it hands matchPage to MatchPage,
 * which descends through Match, SubPage and their children, each reading its own JSON object field
 * by field and building its model once the object ends. Objects that carry a fragment read
 * __typename first, then rewind the reader to the start of the object and let a fragment adapter
 * read it again. toJson walks the same tree outward, writing fields in a fixed order, and the
 * adapters hold no state besides their constant name lists.
 */
package de.dradatec.widgets.lineup.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.widgets.lineup.LineUpQuery
import de.dradatec.widgets.lineup.fragment.LineUpImpl_ResponseAdapter
import de.dradatec.widgets.lineup.fragment.PlayerImpl_ResponseAdapter
import de.dradatec.widgets.lineup.type.CardType
import de.dradatec.widgets.lineup.type.GoalType
import de.dradatec.widgets.lineup.type.MatchSubPageType
import de.dradatec.widgets.lineup.type.adapter.CardType_ResponseAdapter
import de.dradatec.widgets.lineup.type.adapter.GoalType_ResponseAdapter
import de.dradatec.widgets.lineup.type.adapter.MatchSubPageType_ResponseAdapter



/**
 * @see LineUpQuery
 */
@Suppress("NAME_SHADOWING")
object LineUpQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data. A response whose matchPage is missing or JSON null
   * yields Data with matchPage = null rather than failing, because the variable starts as null and
   * is read through nullable().
   */
  object Data : Adapter<LineUpQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, and the when branches key
     * on those positions. Reordering the list without reordering the branches would assign values
     * to the wrong fields; the same holds for every RESPONSE_NAMES below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Data {
      var _matchPage: LineUpQuery.MatchPage? = null
      // Reads fields until selectName yields something other than an index of RESPONSE_NAMES,
      // which is how the end of the object is detected. Fields may arrive in any order.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so it reads a nested JSON object, and nullable() accepts JSON
          // null. Both an explicit null and an absent field therefore leave _matchPage null.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Data,
    ) {
      // The name must be written before its value. matchPage is always emitted, as JSON null when
      // value.matchPage is null.
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchPage)
    }
  }



  /**
   * Reads one entry of the match's cards list. All four fields are required, so a response lacking
   * any of them fails at the !! checks with a NullPointerException, and only after the whole
   * object has been consumed.
   */
  object Card : Adapter<LineUpQuery.Card> {
    private val RESPONSE_NAMES: List<String> = listOf("minute", "cardType", "team", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Card {
      var _minute: String? = null
      var _cardType: CardType? = null
      var _team: LineUpQuery.Team2? = null
      var _player: LineUpQuery.Player1? = null
      // For an object that starts with player and then has minute, selectName returns 3 and then
      // 0, so each value still lands in its own variable. If a name appears twice, the later value
      // overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cardType = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _team = Team2.obj().fromJson(reader, customScalarAdapters)
          // Player1 is read through obj(true), the buffered form, because Player1.fromJson rewinds
          // to the start of its object to read the player fragment a second time.
          3 -> _player = Player1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the loop ends, so a missing field surfaces here rather than
      // at the point where it would have been read.
      return LineUpQuery.Card(
        minute = _minute!!,
        cardType = _cardType!!,
        team = _team!!,
        player = _player!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Card,
    ) {
      // Fields are written in the order of RESPONSE_NAMES, whatever order they were read in. The
      // adapters used per field match those in fromJson, so this output can be read back by
      // fromJson.
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("cardType")
      CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.cardType)
      writer.name("team")
      Team2.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("player")
      Player1.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }





  /**
   * Adapter for one entry of Match.goals. It is shaped like Card, but team and player come first
   * and the player is read through Player instead of Player1, so each builds its own model type.
   */
  object Goal : Adapter<LineUpQuery.Goal> {
    private val RESPONSE_NAMES: List<String> = listOf("team", "player", "minute", "goalType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Goal {
      var _team: LineUpQuery.Team? = null
      var _player: LineUpQuery.Player? = null
      var _minute: String? = null
      var _goalType: GoalType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = Team.obj().fromJson(reader, customScalarAdapters)
          // Buffered because Player rewinds the reader to read its fragment, as with Card's
          // player.
          1 -> _player = Player.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException when team, player, minute or goalType never appeared in the
      // object.
      return LineUpQuery.Goal(
        team = _team!!,
        player = _player!!,
        minute = _minute!!,
        goalType = _goalType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Goal,
    ) {
      writer.name("team")
      Team.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
    }
  }

  /**
   * Reads the player of a goal entry: its __typename and the Player fragment.
   */
  object Player : Adapter<LineUpQuery.Player> {
    /**
     * Only __typename is picked out on the first pass. The other fields of the object are read by
     * the fragment adapter on the second pass, after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object from the start for the player fragment
      reader.rewind()
      // The fragment adapter reads from the rewound position, so it sees the same object,
      // __typename included. This needs a reader that can rewind, which the obj(true) callers
      // provide.
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      // __typename is required. An object without it fails here with a NullPointerException even
      // though the fragment read succeeded.
      return LineUpQuery.Player(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same JSON object as
      // __typename. This flattens the model back into the shape it was read from.
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }



  /**
   * Reads the home team of a match: five required scalar fields and a required nested logo object.
   */
  object Home : Adapter<LineUpQuery.Home> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "ownTeam",
        "teamId", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Home {
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _ownTeam: Boolean? = null
      var _teamId: String? = null
      var _logo: LineUpQuery.Logo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _logo = Logo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. A Home object missing only nameShort throws at nameShort!! even
      // though the other five fields were read.
      return LineUpQuery.Home(
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        ownTeam = _ownTeam!!,
        teamId = _teamId!!,
        logo = _logo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Home,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("logo")
      // logo goes through Logo.obj() on both sides, so the nested url object is written as a JSON
      // object.
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }



  /**
   * Mirror of Home for the away side. It builds LineUpQuery.Away, whose logo is of type Logo1
   * rather than Logo.
   */
  object Away : Adapter<LineUpQuery.Away> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "ownTeam",
        "teamId", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Away {
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _ownTeam: Boolean? = null
      var _teamId: String? = null
      // Logo1, not Logo, because the Away model has its own logo type.
      var _logo: LineUpQuery.Logo1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _logo = Logo1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Away(
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        ownTeam = _ownTeam!!,
        teamId = _teamId!!,
        logo = _logo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Away,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("ownTeam")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ownTeam)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("logo")
      Logo1.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }



  /**
   * Reads one side's lineup: __typename here, and then the whole object again through the LineUp
   * fragment adapter.
   */
  object HomeLineUp : Adapter<LineUpQuery.HomeLineUp> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.HomeLineUp {
      var __typename: String? = null

      // The same field loop as elsewhere, written as a while condition: it keeps reading while the
      // next matched name is __typename and stops on any other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      // The fragment adapter builds the lineup from the rewound reader. It sees the full object,
      // including the fields this loop passed over.
      val lineUp = LineUpImpl_ResponseAdapter.LineUp.fromJson(reader, customScalarAdapters)
      // __typename must have been present. Otherwise __typename!! throws, after the fragment has
      // already been read.
      return LineUpQuery.HomeLineUp(
        __typename = __typename!!,
        lineUp = lineUp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.HomeLineUp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written inline, directly after __typename, not under a name of their
      // own.
      LineUpImpl_ResponseAdapter.LineUp.toJson(writer, customScalarAdapters, value.lineUp)
    }
  }

  /**
   * Same logic as HomeLineUp for the away side, producing LineUpQuery.AwayLineUp. Both share the
   * LineUp fragment adapter, so a change to that fragment affects both sides.
   */
  object AwayLineUp : Adapter<LineUpQuery.AwayLineUp> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.AwayLineUp {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val lineUp = LineUpImpl_ResponseAdapter.LineUp.fromJson(reader, customScalarAdapters)
      return LineUpQuery.AwayLineUp(
        __typename = __typename!!,
        lineUp = lineUp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.AwayLineUp,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LineUpImpl_ResponseAdapter.LineUp.toJson(writer, customScalarAdapters, value.lineUp)
    }
  }

  /**
   * Reads the player of a card entry the same way Player reads a goal's player, differing only in
   * the model type it builds.
   */
  object Player1 : Adapter<LineUpQuery.Player1> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object from the start for the player fragment
      reader.rewind()
      // This is the same fragment adapter Player uses, so both models hold the same kind of player
      // data.
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      return LineUpQuery.Player1(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Player1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Reads the match officials. matchOfficial and both linemen are required, while fourthOfficial,
   * varOfficial and varAssistant may be absent or JSON null and then stay null in the model.
   */
  object Referees : Adapter<LineUpQuery.Referees> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "matchOfficial",
        "lineman1",
        "lineman2",
        "fourthOfficial",
        "varOfficial",
        "varAssistant"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Referees {
      var matchOfficial: String? = null
      var lineman1: String? = null
      var lineman2: String? = null
      var fourthOfficial: String? = null
      var varOfficial: String? = null
      var varAssistant: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchOfficial = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lineman1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lineman2 = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts JSON null for these three officials, where the three
          // fields above use StringAdapter.
          3 -> fourthOfficial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> varOfficial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> varAssistant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the first three values get !!. A response without a VAR official still builds a
      // Referees, but one without lineman2 throws.
      return LineUpQuery.Referees(
        matchOfficial = matchOfficial!!,
        lineman1 = lineman1!!,
        lineman2 = lineman2!!,
        fourthOfficial = fourthOfficial,
        varOfficial = varOfficial,
        varAssistant = varAssistant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Referees,
    ) {
      writer.name("matchOfficial")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchOfficial)
      writer.name("lineman1")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineman1)
      writer.name("lineman2")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineman2)
      // Nullable officials are written as JSON null rather than omitted, so the output always
      // carries all six names.
      writer.name("fourthOfficial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fourthOfficial)
      writer.name("varOfficial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.varOfficial)
      writer.name("varAssistant")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.varAssistant)
    }
  }

  /**
   * Reads the player leaving the field in a substitution: __typename first, then the Player
   * fragment after a rewind.
   */
  object SubOff : Adapter<LineUpQuery.SubOff> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOff {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object from the start for the player fragment
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      return LineUpQuery.SubOff(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.SubOff,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Same reading scheme as SubOff, producing a separate SubOn model for the incoming player.
   */
  object SubOn : Adapter<LineUpQuery.SubOn> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOn {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object from the start for the player fragment
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      return LineUpQuery.SubOn(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.SubOn,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Reads one entry of MatchPage.subPages: a required matchSubPageType and an optional
   * matchSubPageData whose content depends on its __typename.
   */
  object SubPage : Adapter<LineUpQuery.SubPage> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "matchSubPageType",
        "matchSubPageData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubPage {
      var matchSubPageType: MatchSubPageType? = null
      var matchSubPageData: LineUpQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because MatchSubPageData rewinds after reading __typename.
          // nullable() lets the data be JSON null, which leaves matchSubPageData null.
          1 -> matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchSubPageType throws via !! if it is absent, while a null matchSubPageData passes
      // through unchanged.
      return LineUpQuery.SubPage(
        matchSubPageType = matchSubPageType!!,
        matchSubPageData = matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.SubPage,
    ) {
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
      writer.name("matchSubPageData")
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }

  /**
   * Reads one substitution: minute as text, minuteNumber as an integer, the team by id and name,
   * and the incoming and outgoing players. All five fields are required.
   */
  object Substitution : Adapter<LineUpQuery.Substitution> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "minute",
        "minuteNumber",
        "team",
        "subOn",
        "subOff"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Substitution {
      var minute: String? = null
      var minuteNumber: Int? = null
      var team: LineUpQuery.Team1? = null
      var subOn: LineUpQuery.SubOn? = null
      var subOff: LineUpQuery.SubOff? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a JSON number. minute and minuteNumber are separate response fields,
          // and nothing here relates one to the other.
          1 -> minuteNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> team = Team1.obj().fromJson(reader, customScalarAdapters)
          // Both players are read through obj(true), since SubOn and SubOff each rewind to read
          // their fragment.
          3 -> subOn = SubOn.obj(true).fromJson(reader, customScalarAdapters)
          4 -> subOff = SubOff.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Substitution(
        minute = minute!!,
        minuteNumber = minuteNumber!!,
        team = team!!,
        subOn = subOn!!,
        subOff = subOff!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Substitution,
    ) {
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("minuteNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.minuteNumber)
      writer.name("team")
      Team1.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("subOn")
      SubOn.obj(true).toJson(writer, customScalarAdapters, value.subOn)
      writer.name("subOff")
      SubOff.obj(true).toJson(writer, customScalarAdapters, value.subOff)
    }
  }

  /**
   * Reads the team of a goal. Unlike Team1 and Team2, it carries the full team data: names, logo
   * and ownTeam, all required.
   */
  object Team : Adapter<LineUpQuery.Team> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "teamId",
        "name",
        "nameMedium",
        "nameShort",
        "logo",
        "ownTeam"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team {
      var teamId: String? = null
      var name: String? = null
      var nameMedium: String? = null
      var nameShort: String? = null
      var logo: LineUpQuery.Logo2? = null
      var ownTeam: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo uses Logo2, the logo model that belongs to this Team type.
          4 -> logo = Logo2.obj().fromJson(reader, customScalarAdapters)
          5 -> ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Team(
        teamId = teamId!!,
        name = name!!,
        nameMedium = nameMedium!!,
        nameShort = nameShort!!,
        logo = logo!!,
        ownTeam = ownTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Team,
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
   * Reads the matchPage object: a required match and a required list of sub-pages.
   */
  object MatchPage : Adapter<LineUpQuery.MatchPage> {
    private val RESPONSE_NAMES: List<String> = listOf("match", "subPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.MatchPage {
      var _match: LineUpQuery.Match? = null
      var _subPages: List<LineUpQuery.SubPage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies SubPage to each element in turn. An empty array
          // gives an empty list; if the field is absent, _subPages stays null and the !! below
          // throws.
          1 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.MatchPage(
        match = _match!!,
        subPages = _subPages!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.MatchPage) {
      writer.name("match")
      Match.obj().toJson(writer, customScalarAdapters, value.match)
      writer.name("subPages")
      SubPage.obj().list().toJson(writer, customScalarAdapters, value.subPages)
    }
  }

  /**
   * Reads the match: home and away teams, each of which may be null, plus the goals, substitutions
   * and cards lists, which must be present.
   */
  object Match : Adapter<LineUpQuery.Match> {
    private val RESPONSE_NAMES: List<String> = listOf("home", "away", "goals", "substitutions", "cards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Match {
      var _home: LineUpQuery.Home? = null
      var _away: LineUpQuery.Away? = null
      var _goals: List<LineUpQuery.Goal>? = null
      var _substitutions: List<LineUpQuery.Substitution>? = null
      var _cards: List<LineUpQuery.Card>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets home be JSON null, and an absent home also stays null, so a Match
          // model may lack either team.
          0 -> _home = Home.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _away = Away.obj().nullable().fromJson(reader, customScalarAdapters)
          // Goal elements are not buffered at this level; Goal buffers its own player through
          // Player.obj(true).
          2 -> _goals = Goal.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _substitutions = Substitution.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _cards = Card.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the three lists are forced with !!, so a match with no goals must still send an empty
      // goals array.
      return LineUpQuery.Match(
        home = _home,
        away = _away,
        goals = _goals!!,
        substitutions = _substitutions!!,
        cards = _cards!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Match) {
      // Null home and away teams are written as JSON null, and the lists as arrays, in the order
      // of RESPONSE_NAMES.
      writer.name("home")
      Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("goals")
      Goal.obj().list().toJson(writer, customScalarAdapters, value.goals)
      writer.name("substitutions")
      Substitution.obj().list().toJson(writer, customScalarAdapters, value.substitutions)
      writer.name("cards")
      Card.obj().list().toJson(writer, customScalarAdapters, value.cards)
    }
  }

  /**
   * Reads a logo object with a single url field, taken as-is by AnyAdapter. The model therefore
   * holds whichever JSON value arrived, such as a string, number, map or list, typed as Any.
   */
  object Logo : Adapter<LineUpQuery.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required: if the field never appeared, _url stays null and !! throws.
      return LineUpQuery.Logo(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same as Logo, but builds the Logo2 model used by Team.
   */
  object Logo2 : Adapter<LineUpQuery.Logo2> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo2 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Logo2(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo2) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the short team reference of a substitution: only teamId and name, both required.
   */
  object Team1 : Adapter<LineUpQuery.Team1> {
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team1 {
      var _teamId: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Team1(
        teamId = _teamId!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Team1) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Same two fields as Team1, but builds the Team2 model used by Card.
   */
  object Team2 : Adapter<LineUpQuery.Team2> {
    private val RESPONSE_NAMES: List<String> = listOf("teamId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Team2 {
      var _teamId: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Team2(
        teamId = _teamId!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Team2) {
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a sub-page's data, whose shape depends on its __typename. It always keeps __typename and
   * fills onMatchLineUp only when the type matches MatchLineUp.
   */
  object MatchSubPageData : Adapter<LineUpQuery.MatchSubPageData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.MatchSubPageData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses check instead of !!, so a missing __typename throws IllegalStateException with the
      // message below. After this line, __typename is smart-cast to non-null.
      check(__typename != null) {
        "__typename was not found"
      }
      var onMatchLineUp: LineUpQuery.OnMatchLineUp? = null
      // possibleTypes("MatchLineUp") builds a condition that holds when __typename is in that set,
      // and evaluate tests it with the operation variables and adapter context. For example,
      // __typename "MatchLineUp" takes this branch, while any other type name leaves onMatchLineUp
      // null.
      if (possibleTypes("MatchLineUp").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds so OnMatchLineUp sees the same object from its first field. This relies on the
        // buffered reader that SubPage supplies through obj(true).
        reader.rewind()
        // Called directly rather than through obj(), because the reader is already inside the
        // object whose fields it reads.
        onMatchLineUp = OnMatchLineUp.fromJson(reader, customScalarAdapters)
      }
      return LineUpQuery.MatchSubPageData(
        __typename = __typename,
        onMatchLineUp = onMatchLineUp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.MatchSubPageData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // onMatchLineUp fields are written inline after __typename only when present, so a sub-page
      // of another type writes just its __typename.
      if (value.onMatchLineUp != null) {
        OnMatchLineUp.toJson(writer, customScalarAdapters, value.onMatchLineUp)
      }
    }
  }

  /**
   * Reads the lineup-specific fields of a MatchLineUp sub-page. All three are nullable, so an
   * object with none of them still yields an OnMatchLineUp holding three nulls.
   */
  object OnMatchLineUp : Adapter<LineUpQuery.OnMatchLineUp> {
    private val RESPONSE_NAMES: List<String> = listOf("homeLineUp", "awayLineUp", "referees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.OnMatchLineUp {
      var _homeLineUp: LineUpQuery.HomeLineUp? = null
      var _awayLineUp: LineUpQuery.AwayLineUp? = null
      var _referees: LineUpQuery.Referees? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts JSON null for each side's lineup and for the referees below.
          0 -> _homeLineUp = HomeLineUp.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _awayLineUp = AwayLineUp.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _referees = Referees.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.OnMatchLineUp(
        homeLineUp = _homeLineUp,
        awayLineUp = _awayLineUp,
        referees = _referees
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.OnMatchLineUp) {
      // All three names are always written, with JSON null for any absent lineup or referees.
      writer.name("homeLineUp")
      HomeLineUp.obj().nullable().toJson(writer, customScalarAdapters, value.homeLineUp)
      writer.name("awayLineUp")
      AwayLineUp.obj().nullable().toJson(writer, customScalarAdapters, value.awayLineUp)
      writer.name("referees")
      Referees.obj().nullable().toJson(writer, customScalarAdapters, value.referees)
    }
  }



  /**
   * Same as Logo, but builds the Logo1 model used by Away.
   */
  object Logo1 : Adapter<LineUpQuery.Logo1> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Logo1 {
      var _url: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Logo1(
        url = _url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Logo1) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
