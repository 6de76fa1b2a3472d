/*
 * Converts the JSON response of MatchesQuery into its Kotlin model classes and back, with one
 * adapter object for each level of the response. Reading starts at Data, which descends into
 * Matches, then into each Result in the list, and from a Result into Away, Home, Kickoff and
 * MatchState; MatchState in turn holds a list of ScoresPerPeriod. Each fromJson collects fields
 * into local nullable variables as the reader names them, then builds the model and fails on any
 * required field that never arrived. Away and Home read their object twice: once for __typename
 * and again, after a rewind, for the MatchesTeam fragment fields.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "PackageDirectoryMismatch", "UnusedImport", "unused", "REDUNDANT_PROJECTION", "DEPRECATION",
    "IncorrectFormatting")

package de.dradatec.miasanmia.widgets.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ScoreRelevance_ResponseAdapter
import de.dradatec.miasanmia.widgets.MatchesQuery
import de.dradatec.miasanmia.widgets.fragment.MatchesTeamImpl_ResponseAdapter

object MatchesQuery_ResponseAdapter {
  object Data : Adapter<MatchesQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Data {
      var _matches_0: MatchesQuery.Matches? = null
      while(true) {
        // selectName gives the index of the current field name within RESPONSE_NAMES. Any result
        // without a branch ends the loop, and that is how the end of the object stops parsing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Matches adapter so that it opens and closes the nested JSON object
          // around its own field loop.
          0 -> _matches_0 = Matches.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException if the response had no matches field or carried null
      // for it, since Data requires it.
      return MatchesQuery.Data(
        matches = _matches_0!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchesQuery.Data
    ) {
      writer.name("matches")
      // Matches.obj() writes the braces of the nested object, so Matches.toJson itself writes only
      // names and values.
      Matches.obj().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object Matches : Adapter<MatchesQuery.Matches> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Matches {
      var _results_0: List<MatchesQuery.Result>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element, each through the object-wrapped Result
          // adapter, so results keeps the response order, and an empty array gives an empty list.
          // The list adapter is not wrapped in nullable(), so results is required.
          0 -> _results_0 = Result.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchesQuery.Matches(
        results = _results_0!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchesQuery.Matches
    ) {
      writer.name("results")
      Result.obj().list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  object Result : Adapter<MatchesQuery.Result> {
    /**
     * Index 3 is kickoff and index 4 is matchState. These two are required, while attendance, away
     * and home may be null or absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("attendance", "away", "home", "kickoff",
        "matchState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Result {
      // All five start as null, so a field missing from the JSON leaves its variable null. For the
      // nullable fields, that null goes straight into the model.
      var _attendance_0: Int? = null
      var _away_1: MatchesQuery.Away? = null
      var _home_2: MatchesQuery.Home? = null
      var _kickoff_3: MatchesQuery.Kickoff? = null
      var _matchState_4: MatchesQuery.MatchState? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _attendance_0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the team object so that Away.fromJson can rewind it, and nullable()
          // turns a JSON null into a null away team.
          1 -> _away_1 = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _home_2 = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _kickoff_3 = Kickoff.obj().fromJson(reader, customScalarAdapters)
          4 -> _matchState_4 = MatchState.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: an object with only kickoff and matchState yields null attendance, away and home,
      // while one without matchState throws at the !!.
      return MatchesQuery.Result(
        attendance = _attendance_0,
        away = _away_1,
        home = _home_2,
        kickoff = _kickoff_3!!,
        matchState = _matchState_4!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchesQuery.Result
    ) {
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("away")
      // The same obj(true).nullable() chain is used as in reading, so a null away team is written
      // as a JSON null.
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
    }
  }

  object Away : Adapter<MatchesQuery.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Away {
      // Only __typename is collected in this first pass over the team object.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the buffered reader back to the start of this object, so the fragment adapter
      // can read the team fields from the beginning. It depends on Result reading Away through
      // obj(true).
      reader.rewind()
      val _fragments = MatchesTeamImpl_ResponseAdapter.MatchesTeam.fromJson(reader,
          customScalarAdapters)
      // __typename!! requires the type name to be present in the response. The fragment result is
      // stored whole under matchesTeam.
      return MatchesQuery.Away(
        __typename = __typename!!,
        matchesTeam = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchesQuery.Away
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object right after __typename, so the
      // written object is flat, as in the response.
      MatchesTeamImpl_ResponseAdapter.MatchesTeam.toJson(writer, customScalarAdapters,
          value.matchesTeam)
    }
  }

  /**
   * Reads and writes exactly like Away, for the home team.
   */
  object Home : Adapter<MatchesQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Home {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragments = MatchesTeamImpl_ResponseAdapter.MatchesTeam.fromJson(reader,
          customScalarAdapters)
      return MatchesQuery.Home(
        __typename = __typename!!,
        matchesTeam = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchesQuery.Home
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MatchesTeamImpl_ResponseAdapter.MatchesTeam.toJson(writer, customScalarAdapters,
          value.matchesTeam)
    }
  }

  object Kickoff : Adapter<MatchesQuery.Kickoff> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.Kickoff {
      // Typed Any because the date fields go through AnyAdapter, which keeps whatever JSON value
      // arrived, such as a string or a number, without parsing it.
      var _startDate_0: Any? = null
      var _endDate_1: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate_0 = AnyAdapter.fromJson(reader, customScalarAdapters)
          // endDate uses the nullable variant, so an explicit null or a missing key both leave it
          // null, while startDate must be present and non-null.
          1 -> _endDate_1 = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchesQuery.Kickoff(
        startDate = _startDate_0!!,
        endDate = _endDate_1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchesQuery.Kickoff
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  object MatchState : Adapter<MatchesQuery.MatchState> {
    val RESPONSE_NAMES: List<String> = listOf("matchStateType", "scoresPerPeriod",
        "matchPeriod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.MatchState {
      // The locals are declared out of index order. What matters is the mapping in the when below,
      // where index 0 is matchStateType.
      var _scoresPerPeriod_1: List<MatchesQuery.ScoresPerPeriod>? = null
      var _matchPeriod_2: MatchPeriod? = null
      var _matchStateType_0: MatchStateType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchStateType_0 = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _scoresPerPeriod_1 = ScoresPerPeriod.obj().list().fromJson(reader, customScalarAdapters)
          // matchPeriod may be null, but matchStateType and scoresPerPeriod are required by the !!
          // below.
          2 -> _matchPeriod_2 = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MatchesQuery.MatchState(
        matchStateType = _matchStateType_0!!,
        scoresPerPeriod = _scoresPerPeriod_1!!,
        matchPeriod = _matchPeriod_2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchesQuery.MatchState
    ) {
      writer.name("matchStateType")
      // Fields are written in RESPONSE_NAMES order, whatever order they were read in.
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("scoresPerPeriod")
      ScoresPerPeriod.obj().list().toJson(writer, customScalarAdapters, value.scoresPerPeriod)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
    }
  }

  object ScoresPerPeriod : Adapter<MatchesQuery.ScoresPerPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("away", "home", "period", "relevance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesQuery.ScoresPerPeriod {
      // Both sides' scores arrive as strings, not numbers, and pass through StringAdapter
      // unchanged.
      var _away_0: String? = null
      var _home_1: String? = null
      var _period_2: MatchPeriod? = null
      var _relevance_3: ScoreRelevance? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _away_0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _home_1 = StringAdapter.fromJson(reader, customScalarAdapters)
          // period is required here, unlike matchPeriod in MatchState, which uses the nullable()
          // variant of the same enum adapter.
          2 -> _period_2 = MatchPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _relevance_3 = ScoreRelevance_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: an entry with away, home and period but no relevance is built with relevance
      // null, while one missing home throws at the !!.
      return MatchesQuery.ScoresPerPeriod(
        away = _away_0!!,
        home = _home_1!!,
        period = _period_2!!,
        relevance = _relevance_3
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchesQuery.ScoresPerPeriod
    ) {
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("period")
      MatchPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("relevance")
      // A missing relevance is written as a JSON null, so the relevance key appears in every
      // written entry.
      ScoreRelevance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.relevance)
    }
  }
}
