/*
 * Converts the JSON response of MatchDetailMatchdayQuery into its Kotlin model classes and back,
 * with one Adapter object per model type. Data reads the nullable matchPage, and MatchPage reads
 * the required match and subPages. Match and ForeignMatch read a match's state, kickoff, teams and
 * goals, while SubPage, MatchSubPageData and OnMatchDay lead to the foreignMatches list. Leaf
 * adapters such as Home or Goal read only __typename, then rewind the reader and pass the same
 * JSON object to a shared fragment adapter. The rewind depends on the parent reading them through
 * obj(true), and each toJson writes its fields into an object that its obj() wrapper opens and
 * closes.
 */
package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.MatchDetailMatchdayQuery
import de.dradatec.miasanmia.fanapp.fragment.GoalFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.KickoffFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.MatchStateFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeamFragmentImpl_ResponseAdapter

/**
 * Adapter for de.dradatec.miasanmia.fanapp.MatchDetailMatchdayQuery
 */
@StabilityInferred(parameters = 1)
public object MatchDetailMatchdayQuery_ResponseAdapter {
  /**
   * Reads Match.away, a JSON object that holds __typename and the TeamFragment fields side by side
   * at one level, not nested under a separate key.
   */
  @StabilityInferred(parameters = 0)
  public object Away : Adapter<MatchDetailMatchdayQuery.Away> {
    /**
     * selectName returns the index of a key in this list, so the when branches below must use the
     * same order; only __typename is listed because TeamFragment reads all the other keys.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    /**
     * Reads in two passes over the same object: first __typename, then, after a rewind, the
     * fragment fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Away {
      // Stays null when the object has no __typename key, which the !! below turns into a failure.
      var __typename: String? = null

      // The loop ends once selectName returns anything that is not a listed index; keys outside
      // RESPONSE_NAMES are never stored in a local here.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the object so TeamFragment sees every key again, __typename
      // included; this needs the buffered reader that Match.fromJson supplies through
      // Away.obj(true), and without the rewind the fragment would start after the keys already
      // consumed.
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when the key was missing, so a team object
      // without __typename makes the whole parse fail.
      return MatchDetailMatchdayQuery.Away(
        __typename = __typename!!,
        teamFragment = teamFragment
      )
    }

    /**
     * Writes the output flat, matching how fromJson reads it: __typename first, then the
     * fragment's keys in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Away,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key or nested object is written for the fragment, so its fields sit beside __typename.
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters,
          value.teamFragment)
    }
  }

  /**
   * Reads ForeignMatch.away in the same way Away reads Match.away: __typename, then a rewind, then
   * TeamFragment over the same object.
   */
  @StabilityInferred(parameters = 0)
  public object Away1 : Adapter<MatchDetailMatchdayQuery.Away1> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Away1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on ForeignMatch.fromJson calling this adapter through Away1.obj(true), which
      // provides the buffering.
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader,
          customScalarAdapters)
      return MatchDetailMatchdayQuery.Away1(
        __typename = __typename!!,
        teamFragment = teamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Away1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters,
          value.teamFragment)
    }
  }

  /**
   * Root of the response; it reads only the matchPage key.
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<MatchDetailMatchdayQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "matchPage"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Data {
      // Stays null both when matchPage is JSON null and when the key never appears, and Data
      // accepts either case without an error.
      var matchPage: MatchDetailMatchdayQuery.MatchPage? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough because MatchPage never rewinds; nullable() returns null for a
          // JSON null instead of calling MatchPage.fromJson.
          0 -> matchPage =
              MatchDetailMatchdayQuery_ResponseAdapter.MatchPage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchDetailMatchdayQuery.Data(
        matchPage = matchPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Data,
    ) {
      // nullable() writes a null matchPage as JSON null, so the key is present in the output
      // either way.
      writer.name("matchPage")
      MatchDetailMatchdayQuery_ResponseAdapter.MatchPage.obj().nullable().toJson(writer,
          customScalarAdapters, value.matchPage)
    }
  }

  /**
   * Reads one entry of OnMatchDay.foreignMatches; it works like Match without attendance and uses
   * the suffixed child adapters MatchState1, Kickoff1, Home1, Away1 and Goal1.
   */
  @StabilityInferred(parameters = 0)
  public object ForeignMatch : Adapter<MatchDetailMatchdayQuery.ForeignMatch> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "matchState",
            "kickoff",
            "home",
            "away",
            "goals"
        )

    /**
     * Keys may arrive in any order; each branch stores its value in its own local, and a repeated
     * key replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.ForeignMatch {
      var matchState: MatchDetailMatchdayQuery.MatchState1? = null
      var kickoff: MatchDetailMatchdayQuery.Kickoff1? = null
      var home: MatchDetailMatchdayQuery.Home1? = null
      var away: MatchDetailMatchdayQuery.Away1? = null
      var goals: List<MatchDetailMatchdayQuery.Goal1>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the state object so MatchState1 can rewind it and let
          // MatchStateFragment read it a second time.
          0 -> matchState =
              MatchDetailMatchdayQuery_ResponseAdapter.MatchState1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> kickoff =
              MatchDetailMatchdayQuery_ResponseAdapter.Kickoff1.obj(true).fromJson(reader, customScalarAdapters)
          // home and away are the only optional children, and nullable() lets them be JSON null;
          // matchState, kickoff and goals are forced with !! below.
          2 -> home =
              MatchDetailMatchdayQuery_ResponseAdapter.Home1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> away =
              MatchDetailMatchdayQuery_ResponseAdapter.Away1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // goals must be present but may be an empty array; every element is non-null and is read
          // by Goal1 inside its own buffered object.
          4 -> goals =
              MatchDetailMatchdayQuery_ResponseAdapter.Goal1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing matchState, kickoff or goals key throws NullPointerException here, while a
      // missing home or away key just yields null.
      return MatchDetailMatchdayQuery.ForeignMatch(
        matchState = matchState!!,
        kickoff = kickoff!!,
        home = home,
        away = away,
        goals = goals!!
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order; a null home or away is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.ForeignMatch,
    ) {
      writer.name("matchState")
      MatchDetailMatchdayQuery_ResponseAdapter.MatchState1.obj(true).toJson(writer,
          customScalarAdapters, value.matchState)
      writer.name("kickoff")
      MatchDetailMatchdayQuery_ResponseAdapter.Kickoff1.obj(true).toJson(writer,
          customScalarAdapters, value.kickoff)
      writer.name("home")
      MatchDetailMatchdayQuery_ResponseAdapter.Home1.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.home)
      writer.name("away")
      MatchDetailMatchdayQuery_ResponseAdapter.Away1.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.away)
      writer.name("goals")
      MatchDetailMatchdayQuery_ResponseAdapter.Goal1.obj(true).list().toJson(writer,
          customScalarAdapters, value.goals)
    }
  }

  /**
   * Reads one element of Match.goals: __typename, then GoalFragment over the rewound object.
   */
  @StabilityInferred(parameters = 0)
  public object Goal : Adapter<MatchDetailMatchdayQuery.Goal> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Goal {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffering comes from Goal.obj(true).list() in Match.fromJson, which wraps each list
      // element separately.
      reader.rewind()
      val goalFragment = GoalFragmentImpl_ResponseAdapter.GoalFragment.fromJson(reader,
          customScalarAdapters)
      return MatchDetailMatchdayQuery.Goal(
        __typename = __typename!!,
        goalFragment = goalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Goal,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GoalFragmentImpl_ResponseAdapter.GoalFragment.toJson(writer, customScalarAdapters,
          value.goalFragment)
    }
  }

  /**
   * Reads one element of ForeignMatch.goals with the same steps as Goal, through the buffering set
   * up by Goal1.obj(true).list().
   */
  @StabilityInferred(parameters = 0)
  public object Goal1 : Adapter<MatchDetailMatchdayQuery.Goal1> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Goal1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val goalFragment = GoalFragmentImpl_ResponseAdapter.GoalFragment.fromJson(reader,
          customScalarAdapters)
      return MatchDetailMatchdayQuery.Goal1(
        __typename = __typename!!,
        goalFragment = goalFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Goal1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GoalFragmentImpl_ResponseAdapter.GoalFragment.toJson(writer, customScalarAdapters,
          value.goalFragment)
    }
  }

  /**
   * Reads Match.home with the same flow as Away, using TeamFragment and the buffering from
   * Home.obj(true).
   */
  @StabilityInferred(parameters = 0)
  public object Home : Adapter<MatchDetailMatchdayQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Home {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader,
          customScalarAdapters)
      return MatchDetailMatchdayQuery.Home(
        __typename = __typename!!,
        teamFragment = teamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters,
          value.teamFragment)
    }
  }

  /**
   * Reads ForeignMatch.home with the same flow as Away1, using the buffering from Home1.obj(true).
   */
  @StabilityInferred(parameters = 0)
  public object Home1 : Adapter<MatchDetailMatchdayQuery.Home1> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Home1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader,
          customScalarAdapters)
      return MatchDetailMatchdayQuery.Home1(
        __typename = __typename!!,
        teamFragment = teamFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Home1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters,
          value.teamFragment)
    }
  }

  /**
   * Reads Match.kickoff: __typename, then KickoffFragment over the rewound object; unlike home and
   * away, Match does not accept null here.
   */
  @StabilityInferred(parameters = 0)
  public object Kickoff : Adapter<MatchDetailMatchdayQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Kickoff {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because Match reads this object through Kickoff.obj(true).
      reader.rewind()
      val kickoffFragment =
          KickoffFragmentImpl_ResponseAdapter.KickoffFragment.fromJson(reader, customScalarAdapters)
      return MatchDetailMatchdayQuery.Kickoff(
        __typename = __typename!!,
        kickoffFragment = kickoffFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Kickoff,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KickoffFragmentImpl_ResponseAdapter.KickoffFragment.toJson(writer, customScalarAdapters,
          value.kickoffFragment)
    }
  }

  /**
   * Reads ForeignMatch.kickoff with the same steps as Kickoff, through the buffering from
   * Kickoff1.obj(true).
   */
  @StabilityInferred(parameters = 0)
  public object Kickoff1 : Adapter<MatchDetailMatchdayQuery.Kickoff1> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Kickoff1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val kickoffFragment =
          KickoffFragmentImpl_ResponseAdapter.KickoffFragment.fromJson(reader, customScalarAdapters)
      return MatchDetailMatchdayQuery.Kickoff1(
        __typename = __typename!!,
        kickoffFragment = kickoffFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Kickoff1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KickoffFragmentImpl_ResponseAdapter.KickoffFragment.toJson(writer, customScalarAdapters,
          value.kickoffFragment)
    }
  }

  /**
   * Reads the main match under MatchPage.match; it differs from ForeignMatch only by the extra
   * attendance field and by using the unsuffixed child adapters.
   */
  @StabilityInferred(parameters = 0)
  public object Match : Adapter<MatchDetailMatchdayQuery.Match> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "attendance",
            "matchState",
            "kickoff",
            "home",
            "away",
            "goals"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.Match {
      // attendance stays null when the key is missing or JSON null, so only matchState, kickoff
      // and goals are mandatory in this object.
      var attendance: Int? = null
      var matchState: MatchDetailMatchdayQuery.MatchState? = null
      var kickoff: MatchDetailMatchdayQuery.Kickoff? = null
      var home: MatchDetailMatchdayQuery.Home? = null
      var away: MatchDetailMatchdayQuery.Away? = null
      var goals: List<MatchDetailMatchdayQuery.Goal>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts either a number or JSON null for attendance.
          0 -> attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> matchState =
              MatchDetailMatchdayQuery_ResponseAdapter.MatchState.obj(true).fromJson(reader, customScalarAdapters)
          2 -> kickoff =
              MatchDetailMatchdayQuery_ResponseAdapter.Kickoff.obj(true).fromJson(reader, customScalarAdapters)
          3 -> home =
              MatchDetailMatchdayQuery_ResponseAdapter.Home.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> away =
              MatchDetailMatchdayQuery_ResponseAdapter.Away.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> goals =
              MatchDetailMatchdayQuery_ResponseAdapter.Goal.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"matchState":{…},"kickoff":{…},"goals":[]} without attendance, home or away
      // gives attendance=null, home=null, away=null and an empty goals list; removing goals
      // instead throws NullPointerException.
      return MatchDetailMatchdayQuery.Match(
        attendance = attendance,
        matchState = matchState!!,
        kickoff = kickoff!!,
        home = home,
        away = away,
        goals = goals!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.Match,
    ) {
      // attendance is written first, as a number or JSON null, and the other keys follow in
      // RESPONSE_NAMES order.
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("matchState")
      MatchDetailMatchdayQuery_ResponseAdapter.MatchState.obj(true).toJson(writer,
          customScalarAdapters, value.matchState)
      writer.name("kickoff")
      MatchDetailMatchdayQuery_ResponseAdapter.Kickoff.obj(true).toJson(writer,
          customScalarAdapters, value.kickoff)
      writer.name("home")
      MatchDetailMatchdayQuery_ResponseAdapter.Home.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.home)
      writer.name("away")
      MatchDetailMatchdayQuery_ResponseAdapter.Away.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.away)
      writer.name("goals")
      MatchDetailMatchdayQuery_ResponseAdapter.Goal.obj(true).list().toJson(writer,
          customScalarAdapters, value.goals)
    }
  }

  /**
   * Reads the matchPage object: a required match and a required list of subPages.
   */
  @StabilityInferred(parameters = 0)
  public object MatchPage : Adapter<MatchDetailMatchdayQuery.MatchPage> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "match",
            "subPages"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.MatchPage {
      var match: MatchDetailMatchdayQuery.Match? = null
      var subPages: List<MatchDetailMatchdayQuery.SubPage>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Match reads its keys only once and needs no buffering itself; its children are
          // buffered through the obj(true) calls in Match.fromJson.
          0 -> match =
              MatchDetailMatchdayQuery_ResponseAdapter.Match.obj().fromJson(reader, customScalarAdapters)
          // Every subPages element is a non-null SubPage, and the list itself is enforced by the
          // !! below.
          1 -> subPages =
              MatchDetailMatchdayQuery_ResponseAdapter.SubPage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing match or subPages key throws NullPointerException; an empty subPages array is
      // accepted.
      return MatchDetailMatchdayQuery.MatchPage(
        match = match!!,
        subPages = subPages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.MatchPage,
    ) {
      writer.name("match")
      MatchDetailMatchdayQuery_ResponseAdapter.Match.obj().toJson(writer,
          customScalarAdapters, value.match)
      writer.name("subPages")
      MatchDetailMatchdayQuery_ResponseAdapter.SubPage.obj().list().toJson(writer,
          customScalarAdapters, value.subPages)
    }
  }

  /**
   * Reads Match.matchState: __typename, then MatchStateFragment over the object rewound through
   * the buffering from MatchState.obj(true).
   */
  @StabilityInferred(parameters = 0)
  public object MatchState : Adapter<MatchDetailMatchdayQuery.MatchState> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.MatchState {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val matchStateFragment =
          MatchStateFragmentImpl_ResponseAdapter.MatchStateFragment.fromJson(reader,
          customScalarAdapters)
      return MatchDetailMatchdayQuery.MatchState(
        __typename = __typename!!,
        matchStateFragment = matchStateFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.MatchState,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchStateFragmentImpl_ResponseAdapter.MatchStateFragment.toJson(writer,
          customScalarAdapters, value.matchStateFragment)
    }
  }

  /**
   * Reads ForeignMatch.matchState with the same steps as MatchState, using the buffering from
   * MatchState1.obj(true).
   */
  @StabilityInferred(parameters = 0)
  public object MatchState1 : Adapter<MatchDetailMatchdayQuery.MatchState1> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.MatchState1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val matchStateFragment =
          MatchStateFragmentImpl_ResponseAdapter.MatchStateFragment.fromJson(reader,
          customScalarAdapters)
      return MatchDetailMatchdayQuery.MatchState1(
        __typename = __typename!!,
        matchStateFragment = matchStateFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.MatchState1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchStateFragmentImpl_ResponseAdapter.MatchStateFragment.toJson(writer,
          customScalarAdapters, value.matchStateFragment)
    }
  }

  /**
   * Reads a polymorphic sub-page object; the __typename value decides whether the MatchDay fields
   * are also read through OnMatchDay.
   */
  @StabilityInferred(parameters = 0)
  public object MatchSubPageData : Adapter<MatchDetailMatchdayQuery.MatchSubPageData> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.MatchSubPageData {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename raises IllegalStateException with a message here, instead of the
      // NullPointerException that !! raises in the other adapters.
      val __typename0 = __typename ?: throw IllegalStateException("__typename was not found")
      var onMatchDay: MatchDetailMatchdayQuery.OnMatchDay? = null
      // possibleTypes("MatchDay") holds when the typename matches MatchDay; for example,
      // __typename "MatchDay" fills onMatchDay, and any other typename leaves it null.
      if(possibleTypes("MatchDay").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename0, customScalarAdapters.adapterContext, null)) {
        // The loop above has already passed over the object's keys, so the reader goes back to the
        // start; this works because SubPage reads the object through obj(true), and OnMatchDay
        // then finds foreignMatches in the same object.
        reader.rewind()
        onMatchDay = OnMatchDay.fromJson(reader, customScalarAdapters)
      }
      return MatchDetailMatchdayQuery.MatchSubPageData(
        __typename = __typename0,
        onMatchDay = onMatchDay
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.MatchSubPageData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // onMatchDay is null for typenames other than MatchDay, so only __typename is written in
      // that case; otherwise the OnMatchDay fields are added to the same object.
      if(value.onMatchDay != null) {
        OnMatchDay.toJson(writer, customScalarAdapters, value.onMatchDay)
      }
    }
  }

  /**
   * Reads the MatchDay-only part of MatchSubPageData; it is called directly, without obj(), on the
   * reader that MatchSubPageData rewound, and its toJson writes into that caller's object.
   */
  @StabilityInferred(parameters = 0)
  public object OnMatchDay : Adapter<MatchDetailMatchdayQuery.OnMatchDay> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "foreignMatches"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.OnMatchDay {
      var foreignMatches: List<MatchDetailMatchdayQuery.ForeignMatch>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ForeignMatch reads its keys only once, so plain obj() is enough; it buffers its own
          // children with obj(true).
          0 -> foreignMatches =
              MatchDetailMatchdayQuery_ResponseAdapter.ForeignMatch.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // foreignMatches is required whenever this adapter runs, so a MatchDay object without the
      // key throws NullPointerException; an empty array gives an empty list.
      return MatchDetailMatchdayQuery.OnMatchDay(
        foreignMatches = foreignMatches!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.OnMatchDay,
    ) {
      writer.name("foreignMatches")
      MatchDetailMatchdayQuery_ResponseAdapter.ForeignMatch.obj().list().toJson(writer,
          customScalarAdapters, value.foreignMatches)
    }
  }

  /**
   * Reads one element of MatchPage.subPages, which holds an optional matchSubPageData.
   */
  @StabilityInferred(parameters = 0)
  public object SubPage : Adapter<MatchDetailMatchdayQuery.SubPage> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "matchSubPageData"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchDetailMatchdayQuery.SubPage {
      var matchSubPageData: MatchDetailMatchdayQuery.MatchSubPageData? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is what lets MatchSubPageData rewind for OnMatchDay; nullable() turns a JSON
          // null into null, and SubPage stores that value as it is.
          0 -> matchSubPageData =
              MatchDetailMatchdayQuery_ResponseAdapter.MatchSubPageData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MatchDetailMatchdayQuery.SubPage(
        matchSubPageData = matchSubPageData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchDetailMatchdayQuery.SubPage,
    ) {
      // A null matchSubPageData is written as JSON null, so the key is always present in the
      // output.
      writer.name("matchSubPageData")
      MatchDetailMatchdayQuery_ResponseAdapter.MatchSubPageData.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.matchSubPageData)
    }
  }
}
