/*
 * Converts the JSON response of the line-up query into LineUpQuery model objects and back, using
 * one Apollo Kotlin adapter object per nested selection. Parsing starts at Data and descends:
 * MatchPage, then Match and SubPage, down to the goal, card, substitution, line-up and referee
 * objects. Each fromJson loops on reader.selectName over its RESPONSE_NAMES and keeps values in
 * local nullable variables. The loop ends when selectName reports no more names, and the model is
 * built with !! on required fields. Wrappers around fragments read __typename, rewind to the start
 * of the same object and hand the whole object to the fragment adapter, which needs the buffered
 * readers requested with obj(true) by their parents.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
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
import de.dradatec.miasanmia.fanapp.LineUpQuery
import de.dradatec.miasanmia.fanapp.fragment.LineUpFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeamFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.adapter.CardType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.GoalType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchSubPageType_ResponseAdapter

/**
 * Groups the per-type adapters; the nested objects refer to each other by name, so the nesting of
 * fromJson calls follows the nesting of the JSON response.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LineUpQuery_ResponseAdapter {
  /**
   * Root adapter; a response without a matchPage key, or with matchPage set to null, produces Data
   * with matchPage null rather than an error.
   */
  object Data : Adapter<LineUpQuery.Data> {
    /**
     * Index positions here are what selectName returns, so the order must match the when branches
     * below (0 is matchPage).
     */
    val RESPONSE_NAMES: List<String> = listOf("matchPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Data {
      var _matchPage: LineUpQuery.MatchPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before Match or SubPage data is read;
          // obj() wraps MatchPage so the reader's begin and end of the object are handled around
          // it.
          0 -> _matchPage = MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here, unlike the deeper adapters, so a missing key and an explicit null give the
      // same result.
      return LineUpQuery.Data(
        matchPage = _matchPage
      )
    }

    /**
     * Writes only the name and value; opening and closing the enclosing JSON object is left to the
     * caller of this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Data) {
      writer.name("matchPage")
      MatchPage.obj().nullable().toJson(writer, customScalarAdapters, value.matchPage)
    }
  }

  /**
   * Both match and subPages are required: a response that lacks either key fails with a
   * NullPointerException from the !! below.
   */
  object MatchPage : Adapter<LineUpQuery.MatchPage> {
    val RESPONSE_NAMES: List<String> = listOf("match", "subPages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.MatchPage {
      var _match: LineUpQuery.Match? = null
      var _subPages: List<LineUpQuery.SubPage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Match.obj() is not buffered because Match itself never rewinds; its own children
          // request buffering where they need it.
          0 -> _match = Match.obj().fromJson(reader, customScalarAdapters)
          // Each array element is parsed as a SubPage object; an empty array gives an empty list,
          // which passes the !! check.
          1 -> _subPages = SubPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! also throws when the key is present but the loop ended before reaching it, so field
      // order in the JSON does not matter but presence does.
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
   * A sub-page pairs a required enum kind with optional data whose shape depends on its
   * __typename.
   */
  object SubPage : Adapter<LineUpQuery.SubPage> {
    val RESPONSE_NAMES: List<String> = listOf("matchSubPageType", "matchSubPageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubPage {
      var _matchSubPageType: MatchSubPageType? = null
      var _matchSubPageData: LineUpQuery.MatchSubPageData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter maps the JSON string to a MatchSubPageType value.
          0 -> _matchSubPageType = MatchSubPageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so MatchSubPageData can rewind and read it a second time
          // for the MatchLineUp fields.
          1 -> _matchSubPageData = MatchSubPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.SubPage(
        matchSubPageType = _matchSubPageType!!,
        matchSubPageData = _matchSubPageData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.SubPage) {
      writer.name("matchSubPageType")
      MatchSubPageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchSubPageType)
      writer.name("matchSubPageData")
      // Buffering is requested on write as well, keeping the adapter built here the same as the
      // one used for reading.
      MatchSubPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchSubPageData)
    }
  }

  /**
   * attendance, home and away may be absent or null; goals, substitutions and cards must be
   * present as arrays.
   */
  object Match : Adapter<LineUpQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("attendance", "home", "away", "goals", "substitutions", "cards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Match {
      var _attendance: Int? = null
      var _home: LineUpQuery.Home? = null
      var _away: LineUpQuery.Away? = null
      var _goals: List<LineUpQuery.Goal>? = null
      var _substitutions: List<LineUpQuery.Substitution>? = null
      var _cards: List<LineUpQuery.Card>? = null
      // A key that appears twice overwrites the earlier value, so the last occurrence wins; for
      // example two "attendance" entries 100 then 200 leave 200.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null, which keeps attendance null.
          0 -> _attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Home and Away rewind to re-read their object for the team fragment, so the object must
          // be buffered here.
          1 -> _home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _goals = Goal.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _substitutions = Substitution.obj().list().fromJson(reader, customScalarAdapters)
          5 -> _cards = Card.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the three lists are checked with !!; a missing home team yields a Match with home
      // null.
      return LineUpQuery.Match(
        attendance = _attendance,
        home = _home,
        away = _away,
        goals = _goals!!,
        substitutions = _substitutions!!,
        cards = _cards!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so reading this output back assigns indices 0 to
     * 5 in sequence.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Match) {
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("goals")
      Goal.obj().list().toJson(writer, customScalarAdapters, value.goals)
      writer.name("substitutions")
      Substitution.obj().list().toJson(writer, customScalarAdapters, value.substitutions)
      writer.name("cards")
      Card.obj().list().toJson(writer, customScalarAdapters, value.cards)
    }
  }

  /**
   * Holds __typename plus the team fragment parsed from the same JSON object.
   */
  object Home : Adapter<LineUpQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Home {
      var __typename: String? = null
      // Every other key is skipped here; only __typename is kept on this first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object; without it the fragment adapter would
      // begin at the end of the object and find none of its fields.
      reader.rewind()
      // The fragment adapter sees every field of the object, __typename included, and takes the
      // ones it selects.
      val _teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
      return LineUpQuery.Home(
        __typename = __typename!!,
        teamFragment = _teamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields are merged into the same JSON object
      // next to __typename.
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }

  /**
   * Same two-pass read as Home, producing the Away model instead.
   */
  object Away : Adapter<LineUpQuery.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Away {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)
      return LineUpQuery.Away(
        __typename = __typename!!,
        teamFragment = _teamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }

  /**
   * A goal needs all three fields; minute is read as a string, not a number.
   */
  object Goal : Adapter<LineUpQuery.Goal> {
    val RESPONSE_NAMES: List<String> = listOf("minute", "goalType", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Goal {
      var _minute: String? = null
      var _goalType: GoalType? = null
      var _player: LineUpQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _goalType = GoalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Player rewinds to read the player fragment.
          2 -> _player = Player.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A goal without a scorer object fails here with a NullPointerException.
      return LineUpQuery.Goal(
        minute = _minute!!,
        goalType = _goalType!!,
        player = _player!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Goal) {
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("goalType")
      GoalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.goalType)
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Player wrapper used by Goal; reads __typename, rewinds, then parses the player fragment from
   * the same object.
   */
  object Player : Adapter<LineUpQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return LineUpQuery.Player(
        __typename = __typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  /**
   * All four fields are required; minute is kept as a string while minuteNumber is parsed as an
   * Int.
   */
  object Substitution : Adapter<LineUpQuery.Substitution> {
    val RESPONSE_NAMES: List<String> = listOf("minute", "minuteNumber", "subOn", "subOff")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Substitution {
      var _minute: String? = null
      var _minuteNumber: Int? = null
      var _subOn: LineUpQuery.SubOn? = null
      var _subOff: LineUpQuery.SubOff? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is the non-nullable variant, unlike the one used for attendance.
          1 -> _minuteNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          // SubOn and SubOff both rewind, so each player object is buffered.
          2 -> _subOn = SubOn.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _subOff = SubOff.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Substitution(
        minute = _minute!!,
        minuteNumber = _minuteNumber!!,
        subOn = _subOn!!,
        subOff = _subOff!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Substitution) {
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("minuteNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.minuteNumber)
      writer.name("subOn")
      SubOn.obj(true).toJson(writer, customScalarAdapters, value.subOn)
      writer.name("subOff")
      SubOff.obj(true).toJson(writer, customScalarAdapters, value.subOff)
    }
  }

  /**
   * Same parsing as Player, but producing the Player1 type that Card.player expects.
   */
  object Player1 : Adapter<LineUpQuery.Player1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Player1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return LineUpQuery.Player1(
        __typename = __typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Player1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  /**
   * A card needs minute, card type and player; the player is parsed through Player1 rather than
   * Player.
   */
  object Card : Adapter<LineUpQuery.Card> {
    val RESPONSE_NAMES: List<String> = listOf("minute", "cardType", "player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Card {
      var _minute: String? = null
      var _cardType: CardType? = null
      var _player: LineUpQuery.Player1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _minute = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cardType = CardType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Player1 rewinds to read the player fragment.
          2 -> _player = Player1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LineUpQuery.Card(
        minute = _minute!!,
        cardType = _cardType!!,
        player = _player!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Card) {
      writer.name("minute")
      StringAdapter.toJson(writer, customScalarAdapters, value.minute)
      writer.name("cardType")
      CardType_ResponseAdapter.toJson(writer, customScalarAdapters, value.cardType)
      writer.name("player")
      Player1.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Polymorphic data: __typename decides whether the MatchLineUp fields are read.
   */
  object MatchSubPageData : Adapter<LineUpQuery.MatchSubPageData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.MatchSubPageData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      var onMatchLineUp: LineUpQuery.OnMatchLineUp? = null
      // The type condition below needs a type name, so a missing __typename stops parsing with
      // IllegalStateException instead of failing later.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // evaluate is true only when __typename is among the possible types for "MatchLineUp"; for
      // example __typename "MatchLineUp" fills onMatchLineUp, and any other name leaves it null.
      if (possibleTypes("MatchLineUp").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass consumed the object, so it is rewound before OnMatchLineUp reads its own
        // fields from the start.
        reader.rewind()
        onMatchLineUp = OnMatchLineUp.fromJson(reader, customScalarAdapters)
      }

      // __typename is already known to be non-null here, so no !! is needed.
      return LineUpQuery.MatchSubPageData(
        __typename = __typename,
        onMatchLineUp = onMatchLineUp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.MatchSubPageData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onMatchLineUp is null only __typename is written; otherwise its fields are merged
      // into the same object.
      value.onMatchLineUp?.let {
        OnMatchLineUp.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the MatchLineUp-specific fields from the object that MatchSubPageData rewound; every
   * field is optional.
   */
  object OnMatchLineUp : Adapter<LineUpQuery.OnMatchLineUp> {
    val RESPONSE_NAMES: List<String> = listOf("homeLineUp", "awayLineUp", "referees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.OnMatchLineUp {
      var _homeLineUp: LineUpQuery.HomeLineUp? = null
      var _awayLineUp: LineUpQuery.AwayLineUp? = null
      var _referees: LineUpQuery.Referees? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // HomeLineUp and AwayLineUp rewind to read the line-up fragment, so their objects are
          // buffered.
          0 -> _homeLineUp = HomeLineUp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _awayLineUp = AwayLineUp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Referees never rewinds, so an unbuffered obj() is enough.
          2 -> _referees = Referees.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys leave the matching fields null; no !! is applied.
      return LineUpQuery.OnMatchLineUp(
        homeLineUp = _homeLineUp,
        awayLineUp = _awayLineUp,
        referees = _referees
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.OnMatchLineUp) {
      writer.name("homeLineUp")
      HomeLineUp.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeLineUp)
      writer.name("awayLineUp")
      AwayLineUp.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayLineUp)
      writer.name("referees")
      Referees.obj().nullable().toJson(writer, customScalarAdapters, value.referees)
    }
  }

  /**
   * Same two-pass pattern as Home, with the line-up fragment read after a rewind.
   */
  object HomeLineUp : Adapter<LineUpQuery.HomeLineUp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.HomeLineUp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding works only because OnMatchLineUp requested this object with obj(true).
      reader.rewind()
      val _lineUpFragment = LineUpFragmentImpl_ResponseAdapter.LineUpFragment.fromJson(reader, customScalarAdapters)
      return LineUpQuery.HomeLineUp(
        __typename = __typename!!,
        lineUpFragment = _lineUpFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.HomeLineUp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LineUpFragmentImpl_ResponseAdapter.LineUpFragment.toJson(writer, customScalarAdapters, value.lineUpFragment)
    }
  }

  /**
   * Identical to HomeLineUp apart from the resulting AwayLineUp type.
   */
  object AwayLineUp : Adapter<LineUpQuery.AwayLineUp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.AwayLineUp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _lineUpFragment = LineUpFragmentImpl_ResponseAdapter.LineUpFragment.fromJson(reader, customScalarAdapters)
      return LineUpQuery.AwayLineUp(
        __typename = __typename!!,
        lineUpFragment = _lineUpFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.AwayLineUp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LineUpFragmentImpl_ResponseAdapter.LineUpFragment.toJson(writer, customScalarAdapters, value.lineUpFragment)
    }
  }

  /**
   * The match official and both linemen are required; the fourth official and the two VAR fields
   * may be absent or null.
   */
  object Referees : Adapter<LineUpQuery.Referees> {
    val RESPONSE_NAMES: List<String> = listOf("matchOfficial", "lineman1", "lineman2", "fourthOfficial", "varOfficial", "varAssistant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.Referees {
      var _matchOfficial: String? = null
      var _lineman1: String? = null
      var _lineman2: String? = null
      var _fourthOfficial: String? = null
      var _varOfficial: String? = null
      var _varAssistant: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchOfficial = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lineman1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lineman2 = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter allows an explicit JSON null for the optional officials.
          3 -> _fourthOfficial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _varOfficial = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _varAssistant = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Referees object lacking lineman2, for example, throws here even if the other five fields
      // are present.
      return LineUpQuery.Referees(
        matchOfficial = _matchOfficial!!,
        lineman1 = _lineman1!!,
        lineman2 = _lineman2!!,
        fourthOfficial = _fourthOfficial,
        varOfficial = _varOfficial,
        varAssistant = _varAssistant
      )
    }

    /**
     * Optional officials are written as JSON null when absent, so the output always contains all
     * six keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.Referees) {
      writer.name("matchOfficial")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchOfficial)
      writer.name("lineman1")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineman1)
      writer.name("lineman2")
      StringAdapter.toJson(writer, customScalarAdapters, value.lineman2)
      writer.name("fourthOfficial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fourthOfficial)
      writer.name("varOfficial")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.varOfficial)
      writer.name("varAssistant")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.varAssistant)
    }
  }

  /**
   * Player wrapper for the incoming substitute; reads __typename, rewinds and parses the player
   * fragment.
   */
  object SubOn : Adapter<LineUpQuery.SubOn> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOn {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return LineUpQuery.SubOn(
        __typename = __typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.SubOn) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }

  /**
   * Player wrapper for the outgoing substitute; same two-pass read as SubOn.
   */
  object SubOff : Adapter<LineUpQuery.SubOff> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineUpQuery.SubOff {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      return LineUpQuery.SubOff(
        __typename = __typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineUpQuery.SubOff) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }
}
