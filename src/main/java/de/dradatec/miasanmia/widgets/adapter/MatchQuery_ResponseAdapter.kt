package de.dradatec.miasanmia.widgets.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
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
          0 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchQuery.Data(
        `match` = _match
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchQuery.Data) {
      writer.name("match")
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.`match`)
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
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sportsDataId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          3 -> _kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          4 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _attendance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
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
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("sportsDataId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sportsDataId)
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("attendance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.attendance)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
    }
  }

  object Away : Adapter<MatchQuery.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Away {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  object Home : Adapter<MatchQuery.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.Home {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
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
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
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
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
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
          0 -> _competitionData = CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _matchDayData = MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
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
      CompetitionData.obj(true).nullable().toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("seasonData")
      SeasonData.obj(true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.name("teamData")
      TeamData.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  object CompetitionData : Adapter<MatchQuery.CompetitionData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.CompetitionData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  object MatchDayData : Adapter<MatchQuery.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.MatchDayData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  object SeasonData : Adapter<MatchQuery.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.SeasonData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  object TeamData : Adapter<MatchQuery.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchQuery.TeamData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }
}
