package de.dradatec.miasanmia.widgets.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import de.dradatec.miasanmia.widgets.MatchQuery
import de.dradatec.miasanmia.widgets.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.KVImpl_ResponseAdapter

// @generated
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "IncorrectFormatting",
  "DEPRECATION",
)
object MatchQuery_ResponseAdapter {
  object Data : Adapter<MatchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Data {
      var _match: MatchQuery.Match? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = Adapters._nullable(Adapters._obj(Match)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchQuery.Data(
        `match` = _match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Data) {
      writer.name("match")
      Adapters._nullable(Adapters._obj(Match)).toJson(writer, customScalarAdapters, value.`match`)
    }
  }

  object Match : Adapter<MatchQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("id", "sportsDataId", "selectedData", "kickoff", "stadium", "attendance", "away", "home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Match {
      var _id: String? = null
      var _sportsDataId: String? = null
      var _selectedData: MatchQuery.SelectedData? = null
      var _kickoff: MatchQuery.Kickoff? = null
      var _stadium: String? = null
      var _attendance: Int? = null
      var _away: MatchQuery.Away? = null
      var _home: MatchQuery.Home? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sportsDataId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selectedData = Adapters._obj(SelectedData).fromJson(reader, customScalarAdapters)
          3 -> _kickoff = Adapters._obj(Kickoff).fromJson(reader, customScalarAdapters)
          4 -> _stadium = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _attendance = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _away = Adapters._nullable(Adapters._obj(Away, true)).fromJson(reader, customScalarAdapters)
          7 -> _home = Adapters._nullable(Adapters._obj(Home, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchQuery.Match(
        id = _id!!,
        sportsDataId = _sportsDataId,
        selectedData = _selectedData!!,
        kickoff = _kickoff!!,
        stadium = _stadium,
        attendance = _attendance,
        away = _away,
        home = _home
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Match) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("selectedData")
      Adapters._obj(SelectedData).toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("kickoff")
      Adapters._obj(Kickoff).toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("away")
      Adapters._nullable(Adapters._obj(Away, true)).toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Adapters._nullable(Adapters._obj(Home, true)).toJson(writer, customScalarAdapters, value.home)
    }
  }

  object Away : Adapter<MatchQuery.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Away {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return MatchQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Away) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  object Home : Adapter<MatchQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Home {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return MatchQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Home) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  object Kickoff : Adapter<MatchQuery.Kickoff> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Kickoff {
      var _startDate: Any? = null
      var _endDate: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchQuery.Kickoff(
        startDate = _startDate!!,
        endDate = _endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Kickoff) {
      writer.name("startDate")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  object SelectedData : Adapter<MatchQuery.SelectedData> {
    val RESPONSE_NAMES: List<String> = listOf("competitionData", "matchDayData", "seasonData", "teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SelectedData {
      var _competitionData: MatchQuery.CompetitionData? = null
      var _matchDayData: MatchQuery.MatchDayData? = null
      var _seasonData: MatchQuery.SeasonData? = null
      var _teamData: MatchQuery.TeamData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _competitionData = Adapters._nullable(Adapters._obj(CompetitionData, true)).fromJson(reader, customScalarAdapters)
          1 -> _matchDayData = Adapters._nullable(Adapters._obj(MatchDayData, true)).fromJson(reader, customScalarAdapters)
          2 -> _seasonData = Adapters._obj(SeasonData, true).fromJson(reader, customScalarAdapters)
          3 -> _teamData = Adapters._nullable(Adapters._obj(TeamData, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchQuery.SelectedData(
        competitionData = _competitionData,
        matchDayData = _matchDayData,
        seasonData = _seasonData!!,
        teamData = _teamData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.SelectedData) {
      writer.name("competitionData")
      Adapters._nullable(Adapters._obj(CompetitionData, true)).toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      Adapters._nullable(Adapters._obj(MatchDayData, true)).toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("seasonData")
      Adapters._obj(SeasonData, true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.name("teamData")
      Adapters._nullable(Adapters._obj(TeamData, true)).toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  object CompetitionData : Adapter<MatchQuery.CompetitionData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.CompetitionData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentPayload = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return MatchQuery.CompetitionData(
        __typename = __typename!!,
        kV = fragmentPayload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.CompetitionData) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  object MatchDayData : Adapter<MatchQuery.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.MatchDayData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentPayload = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return MatchQuery.MatchDayData(
        __typename = __typename!!,
        kV = fragmentPayload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.MatchDayData) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  object SeasonData : Adapter<MatchQuery.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SeasonData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentPayload = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return MatchQuery.SeasonData(
        __typename = __typename!!,
        kV = fragmentPayload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.SeasonData) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  object TeamData : Adapter<MatchQuery.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.TeamData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragmentPayload = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return MatchQuery.TeamData(
        __typename = __typename!!,
        kV = fragmentPayload
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.TeamData) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }
}
