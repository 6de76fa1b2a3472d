package de.dradatec.widgets.lineup.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.widgets.lineup.LineUpQuery
import de.dradatec.widgets.lineup.fragment.LineUpImpl_ResponseAdapter
import de.dradatec.widgets.lineup.type.CardType
import de.dradatec.widgets.lineup.type.GoalType
import de.dradatec.widgets.lineup.type.adapter.CardType_ResponseAdapter
import de.dradatec.widgets.lineup.type.adapter.GoalType_ResponseAdapter

/**
 * @see LineUpQuery
 */
@Suppress("NAME_SHADOWING")
object LineUpQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level query result, whose only field is matchPage.
   */
  object Data : Adapter<LineUpQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Data {
      var _matchPage: LineUpQuery.MatchPage? = null
      while(true) {
        // selectName returns the position of the field name in RESPONSE_NAMES, so each branch
        // index must match that position. Reordering the list without renumbering the branches
        // would store values in the wrong variables. Any result other than a listed index ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchPage stays null when the field is missing, so a response without it still yields a
      // Data object rather than throwing.
      return LineUpQuery.Data(
        matchPage = _matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Data,
    ) {
      // The key is always written, even when matchPage is null, so a round trip keeps an explicit
      // null.
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchPage)
    }
  }

  /**
   * Reads the cards and goals lists of a match page. Either list may be absent or null.
   */
  object MatchPage : Adapter<LineUpQuery.MatchPage> {
    private val RESPONSE_NAMES: List<String> = listOf("cards", "goals")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.MatchPage {
      var _cards: List<LineUpQuery.Card?>? = null
      var _goals: List<LineUpQuery.Goal?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each element may be null. For example, "cards": null gives null, and
          // "cards": [null, {...}] gives a two-item list whose first item is null.
          0 -> _cards = Card.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _goals = Goal.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.MatchPage(
        cards = _cards,
        goals = _goals
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.MatchPage,
    ) {
      writer.name("cards")
      // Each field is written as a name followed by its value. The nullable wrappers match those
      // used in fromJson, so null lists and null elements are written back as null.
      Card.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.cards)
      writer.name("goals")
      Goal.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.goals)
    }
  }

  /**
   * Reads one card entry. minute is a String, and cardType is mapped through
   * CardType_ResponseAdapter.
   */
  object Card : Adapter<LineUpQuery.Card> {
    private val RESPONSE_NAMES: List<String> = listOf("minute", "cardType", "team", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Card {
      var _minute: String? = null
      var _cardType: CardType? = null
      var _team: LineUpQuery.Team2? = null
      var _player: LineUpQuery.Player1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cardType = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _team = Team2.obj().fromJson(reader, customScalarAdapters)
          // Player1 is wrapped with obj(true) while Team2 uses obj(). toJson uses the same
          // wrappers, so a change to one side should be made on the other as well.
          3 -> _player = Player1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field here is required. A field that is absent, or present as JSON null, leaves its
      // variable null, and !! then throws a NullPointerException. If a name appears twice, the
      // later value wins.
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
   * Team2 has the same four String fields as Team but is a separate type. The two adapters must be
   * changed together if those fields change.
   */
  object Team2 : Adapter<LineUpQuery.Team2> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "teamId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Team2 {
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _teamId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Team2(
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        teamId = _teamId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Team2,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  /**
   * Player1 has the same fields as Player but is a separate type, used for card entries.
   */
  object Player1 : Adapter<LineUpQuery.Player1> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "nickname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Player1 {
      var _id: String? = null
      var _name: String? = null
      var _nickname: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Player1(
        id = _id!!,
        name = _name!!,
        nickname = _nickname!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Player1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }

  object Goal : Adapter<LineUpQuery.Goal> {
    /**
     * Here team and player come before minute, unlike in Card. The branch indices below follow
     * this order, not Card's.
     */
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
          1 -> _player = Player.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Card, all four fields are required, and a missing one throws at !!.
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
   * Reads the player of a goal entry. The id, name and nickname fields are all required Strings.
   */
  object Player : Adapter<LineUpQuery.Player> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "nickname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Player {
      var _id: String? = null
      var _name: String? = null
      var _nickname: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Player(
        id = _id!!,
        name = _name!!,
        nickname = _nickname!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Player,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }

  object Team : Adapter<LineUpQuery.Team> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "nameMedium", "nameShort", "teamId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Team {
      var _name: String? = null
      var _nameMedium: String? = null
      var _nameShort: String? = null
      var _teamId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nameMedium = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nameShort = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Team(
        name = _name!!,
        nameMedium = _nameMedium!!,
        nameShort = _nameShort!!,
        teamId = _teamId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Team,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameMedium")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameMedium)
      writer.name("nameShort")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameShort)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  /**
   * Home and Away share a field list but map logo to different types, Logo and Logo1. Each adapter
   * must use its own type.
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
          // ownTeam is read with BooleanAdapter, and like the other fields it must be present and
          // non-null.
          3 -> _ownTeam = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _logo = Logo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required, so a missing logo object throws here just as a missing String
      // does.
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
      Logo.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Logo holds a single required field, dark.
   */
  object Logo : Adapter<LineUpQuery.Logo> {
    private val RESPONSE_NAMES: List<String> = listOf("dark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Logo {
      var _dark: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dark = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Logo(
        dark = _dark!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Logo,
    ) {
      writer.name("dark")
      StringAdapter.toJson(writer, customScalarAdapters, value.dark)
    }
  }

  /**
   * Away mirrors Home field for field. Only the logo type, Logo1, differs.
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
   * Logo1 has the same single required dark field as Logo.
   */
  object Logo1 : Adapter<LineUpQuery.Logo1> {
    private val RESPONSE_NAMES: List<String> = listOf("dark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.Logo1 {
      var _dark: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dark = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Logo1(
        dark = _dark!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LineUpQuery.Logo1,
    ) {
      writer.name("dark")
      StringAdapter.toJson(writer, customScalarAdapters, value.dark)
    }
  }

  /**
   * HomeLineUp combines __typename with the fields read by the LineUp fragment adapter.
   */
  object HomeLineUp : Adapter<LineUpQuery.HomeLineUp> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LineUpQuery.HomeLineUp {
      var __typename: String? = null

      // This loop runs only while selectName returns 0. The first other result stops it, and then
      // the reader is rewound.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from the start.
      reader.rewind()
      val lineUp = LineUpImpl_ResponseAdapter.LineUp.fromJson(reader, customScalarAdapters)
      // A missing or null __typename makes !! throw a NullPointerException. lineUp is not checked
      // here, so its result is taken as the fragment adapter returns it.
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
      // __typename is written first, and the fragment's fields follow in the same object. This
      // mirrors fromJson, where the fragment reads the same object that held __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LineUpImpl_ResponseAdapter.LineUp.toJson(writer, customScalarAdapters, value.lineUp)
    }
  }

  /**
   * AwayLineUp is built the same way as HomeLineUp and reads the same fragment.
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
}
