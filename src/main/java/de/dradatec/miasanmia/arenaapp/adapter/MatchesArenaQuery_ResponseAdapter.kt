/*
 * Converts the JSON response of MatchesArenaQuery into its Kotlin model classes and writes those
 * models back out as JSON. Each nested object has its own Adapter: fromJson loops over selectName
 * with that adapter's RESPONSE_NAMES, keeps each field in a local, then builds the model, and
 * toJson writes the same names in list order. Data leads to Matches, Matches to a list of Result,
 * and each Result leads to SelectedData, Kickoff, the team and ticket link adapters and
 * MatchState. Adapters that carry a fragment read __typename, rewind the reader and pass the same
 * object to a fragment adapter from another package. None of the adapters keep mutable state, so
 * they can be called in any order and reused.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.arenaapp.MatchesArenaQuery
import de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ScoreRelevance_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeamImpl_ResponseAdapter

/**
 * Groups one adapter object per model class of the query, so nested adapters can refer to each
 * other by simple name.
 */
object MatchesArenaQuery_ResponseAdapter {
  /**
   * Root adapter for the response; it only handles the single "matches" field, and the object
   * braces around it are left to whatever wraps this adapter.
   */
  object Data : Adapter<MatchesArenaQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the order here must match
     * the numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.Data {
      // Starts as null so the !! below can tell a field that never appeared in the JSON from one
      // that was read.
      var _matches: MatchesArenaQuery.Matches? = null
      // Reads fields in whatever order the server sends them; the else branch ends the loop once
      // selectName reports no further listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Matches so the nested JSON object's braces are consumed around the field
          // reads.
          0 -> _matches = Matches.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matches is required, so a response without it fails here with a NullPointerException
      // rather than producing a partial model.
      return MatchesArenaQuery.Data(
        matches = _matches!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.Data
    ) {
      // The field name must be written before its value, since the JsonWriter pairs each value
      // with the last name it was given.
      writer.name("matches")
      Matches.obj().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  /**
   * Reads the paged block of matches: a required total and results list, plus offset and count,
   * which may be absent or JSON null.
   */
  object Matches : Adapter<MatchesArenaQuery.Matches> {
    /**
     * Indices 0 to 3 map to total, offset, count and results in the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("total", "offset", "count", "results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.Matches {
      // All four locals start null; only total and results are checked with !! later.
      var _total: Int? = null
      var _offset: Int? = null
      var _count: Int? = null
      var _results: List<MatchesArenaQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // total uses the non-null IntAdapter, so a JSON null here fails inside the adapter
          // instead of reaching the constructor.
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as a full Result object; an empty JSON array gives an empty
          // list, not null.
          3 -> _results = Result.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example {"total": 42, "offset": null, "count": 10, "results": []} yields total 42,
      // offset null, count 10 and an empty results list; leaving out "total" fails at the !!.
      return MatchesArenaQuery.Matches(
        total = _total!!,
        offset = _offset,
        count = _count,
        results = _results!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.Matches
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("offset")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("results")
      // Writes the results as a JSON array, each element wrapped in its own object by obj().
      Result.obj().list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * Reads one match entry; id, selectedData, kickoff, ticketLinks and matchState are required,
   * while stadium, away and home may be null.
   */
  object Result : Adapter<MatchesArenaQuery.Result> {
    val RESPONSE_NAMES: List<String> =
        listOf("id", "selectedData", "kickoff", "stadium", "away", "home", "ticketLinks",
        "matchState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.Result {
      var _id: String? = null
      var _selectedData: MatchesArenaQuery.SelectedData? = null
      var _kickoff: MatchesArenaQuery.Kickoff? = null
      var _stadium: String? = null
      var _away: MatchesArenaQuery.Away? = null
      var _home: MatchesArenaQuery.Home? = null
      var _ticketLinks: List<MatchesArenaQuery.TicketLink>? = null
      var _matchState: MatchesArenaQuery.MatchState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          2 -> _kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          3 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the team object so that Away.fromJson can rewind and read the same
          // fields again; nullable() lets a JSON null leave away as null.
          4 -> _away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each ticket link element is buffered for the same rewind step; the list itself is
          // required, though it may be empty.
          6 -> _ticketLinks = TicketLink.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> _matchState = MatchState.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks fail in declaration order, so the first missing required field among id,
      // selectedData, kickoff, ticketLinks and matchState is the one that raises.
      return MatchesArenaQuery.Result(
        id = _id!!,
        selectedData = _selectedData!!,
        kickoff = _kickoff!!,
        stadium = _stadium,
        away = _away,
        home = _home,
        ticketLinks = _ticketLinks!!,
        matchState = _matchState!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.Result
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("away")
      // The buffered wrapper is used when writing as well, so the __typename written by Away and
      // the fields written by the team fragment adapter end up in one JSON object.
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("ticketLinks")
      // Writes the ticket links with the same buffered wrapper as when reading.
      TicketLink.obj(true).list().toJson(writer, customScalarAdapters, value.ticketLinks)
      writer.name("matchState")
      MatchState.obj().toJson(writer, customScalarAdapters, value.matchState)
    }
  }

  /**
   * Holds four key-value entries for competition, match day, season and team; only seasonData is
   * required.
   */
  object SelectedData : Adapter<MatchesArenaQuery.SelectedData> {
    val RESPONSE_NAMES: List<String> =
        listOf("competitionData", "matchDayData", "seasonData", "teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.SelectedData {
      var _competitionData: MatchesArenaQuery.CompetitionData? = null
      var _matchDayData: MatchesArenaQuery.MatchDayData? = null
      var _seasonData: MatchesArenaQuery.SeasonData? = null
      var _teamData: MatchesArenaQuery.TeamData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _competitionData = CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _matchDayData = MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike its three siblings, seasonData has no nullable() wrapper, so a JSON null here
          // fails instead of giving null.
          2 -> _seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // competitionData, matchDayData and teamData may stay null if absent, while a missing
      // seasonData fails at the !!.
      return MatchesArenaQuery.SelectedData(
        competitionData = _competitionData,
        matchDayData = _matchDayData,
        seasonData = _seasonData!!,
        teamData = _teamData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.SelectedData
    ) {
      writer.name("competitionData")
      CompetitionData.obj(true).nullable().toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("seasonData")
      // Buffered like the other three entries, because SeasonData also rewinds and hands the
      // object to the key-value fragment adapter.
      SeasonData.obj(true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.name("teamData")
      TeamData.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  /**
   * Reads the kickoff times as untyped values; startDate is required and endDate may be null.
   */
  object Kickoff : Adapter<MatchesArenaQuery.Kickoff> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.Kickoff {
      var _startDate: Any? = null
      var _endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the value in whatever shape the JSON gives, so callers must cast or
          // convert it themselves.
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing startDate fails at the !!, whereas a missing or null endDate simply stays null.
      return MatchesArenaQuery.Kickoff(
        startDate = _startDate!!,
        endDate = _endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.Kickoff
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Reads one team side: __typename is taken here, and the remaining fields come from the team
   * fragment adapter.
   */
  object Away : Adapter<MatchesArenaQuery.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.Away {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object so the fragment adapter sees
      // every field, including those this loop skipped; this depends on the caller using
      // obj(true).
      reader.rewind()
      // The fragment adapter reads its own fields from the rewound object, so the team data is
      // parsed from the same JSON without copying it by hand.
      val _arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      // The result pairs the __typename read in the first pass with the fragment model from the
      // second pass.
      return MatchesArenaQuery.Away(
        __typename = _typename!!,
        arenaTeam = _arenaTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.Away
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields right after __typename, into the object that the
      // caller's buffered wrapper opened.
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * Works like Away for the home side: a __typename pass, then a rewind and a second pass through
   * the team fragment adapter.
   */
  object Home : Adapter<MatchesArenaQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.Home {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that Result sets up with Home.obj(true); an unbuffered reader
      // could not go back over fields it has already passed.
      reader.rewind()
      val _arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return MatchesArenaQuery.Home(
        __typename = _typename!!,
        arenaTeam = _arenaTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.Home
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  /**
   * Reads one ticket link using the same two-pass pattern, but with the link fragment adapter in
   * place of the team one.
   */
  object TicketLink : Adapter<MatchesArenaQuery.TicketLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.TicketLink {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the link fragment adapter can read the whole object again from its first
      // field.
      reader.rewind()
      val _arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return MatchesArenaQuery.TicketLink(
        __typename = _typename!!,
        arenaLink = _arenaLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.TicketLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the link fragment's fields after __typename in the same output object.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }

  /**
   * Reads the live state of a match: a required state type, an optional current period, and a
   * required list of scores per period.
   */
  object MatchState : Adapter<MatchesArenaQuery.MatchState> {
    val RESPONSE_NAMES: List<String> = listOf("matchStateType", "matchPeriod", "scoresPerPeriod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.MatchState {
      var _matchStateType: MatchStateType? = null
      var _matchPeriod: MatchPeriod? = null
      var _scoresPerPeriod: List<MatchesArenaQuery.ScoresPerPeriod>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchStateType = MatchStateType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // matchPeriod accepts JSON null, unlike the period inside ScoresPerPeriod, which uses
          // the non-null enum adapter.
          1 -> _matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _scoresPerPeriod = ScoresPerPeriod.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing matchStateType or scoresPerPeriod fails at the !!; matchPeriod stays null if
      // absent.
      return MatchesArenaQuery.MatchState(
        matchStateType = _matchStateType!!,
        matchPeriod = _matchPeriod,
        scoresPerPeriod = _scoresPerPeriod!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.MatchState
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.matchPeriod)
      writer.name("scoresPerPeriod")
      ScoresPerPeriod.obj().list().toJson(writer, customScalarAdapters, value.scoresPerPeriod)
    }
  }

  /**
   * Reads the competition entry with __typename, a rewind and the shared key-value fragment
   * adapter.
   */
  object CompetitionData : Adapter<MatchesArenaQuery.CompetitionData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.CompetitionData {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only works because SelectedData reads this object through obj(true), which keeps it in
      // memory.
      reader.rewind()
      val _arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader,
          customScalarAdapters)
      return MatchesArenaQuery.CompetitionData(
        __typename = _typename!!,
        arenaKeyValue = _arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.CompetitionData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters,
          value.arenaKeyValue)
    }
  }

  /**
   * Same two-pass pattern as CompetitionData, used for the match day entry.
   */
  object MatchDayData : Adapter<MatchesArenaQuery.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.MatchDayData {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader,
          customScalarAdapters)
      return MatchesArenaQuery.MatchDayData(
        __typename = _typename!!,
        arenaKeyValue = _arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.MatchDayData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters,
          value.arenaKeyValue)
    }
  }

  /**
   * Same two-pass pattern for the season entry, which SelectedData treats as required.
   */
  object SeasonData : Adapter<MatchesArenaQuery.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.SeasonData {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object for the key-value fragment adapter, as in the sibling entry
      // adapters.
      reader.rewind()
      val _arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader,
          customScalarAdapters)
      return MatchesArenaQuery.SeasonData(
        __typename = _typename!!,
        arenaKeyValue = _arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.SeasonData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters,
          value.arenaKeyValue)
    }
  }

  /**
   * Same two-pass pattern for the team entry, which SelectedData allows to be null.
   */
  object TeamData : Adapter<MatchesArenaQuery.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.TeamData {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _arenaKeyValue = ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader,
          customScalarAdapters)
      return MatchesArenaQuery.TeamData(
        __typename = _typename!!,
        arenaKeyValue = _arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.TeamData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters,
          value.arenaKeyValue)
    }
  }

  /**
   * Reads the score of one period; home and away are strings, period is a required enum and
   * relevance may be null.
   */
  object ScoresPerPeriod : Adapter<MatchesArenaQuery.ScoresPerPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("home", "away", "period", "relevance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchesArenaQuery.ScoresPerPeriod {
      // Scores are kept as strings, so numeric comparison needs a conversion by the caller.
      var _home: String? = null
      var _away: String? = null
      var _period: MatchPeriod? = null
      var _relevance: ScoreRelevance? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects JSON null here, so both home and away must be present and
          // non-null.
          0 -> _home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _away = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _period = MatchPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _relevance = ScoreRelevance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"home": "2", "away": "1", "period": …} without "relevance", the result has home "2",
      // away "1", the parsed period and relevance null.
      return MatchesArenaQuery.ScoresPerPeriod(
        home = _home!!,
        away = _away!!,
        period = _period!!,
        relevance = _relevance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchesArenaQuery.ScoresPerPeriod
    ) {
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("period")
      MatchPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("relevance")
      // The nullable wrapper writes JSON null when relevance is null rather than leaving the field
      // out.
      ScoreRelevance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.relevance)
    }
  }
}
