/*
 * Converts the JSON response of MatchQuery into its Kotlin types and back, with one adapter object
 * for each level of the selection. Data reads the match object. Match reads its plain fields and
 * hands each nested object to SelectedData, Kickoff, Home or Away, and SelectedData passes its
 * four keys on to the wrapper adapters. Each fromJson collects fields into local variables as the
 * reader names them and builds the result at the end, so the order of fields in the JSON does not
 * matter. The wrappers, Home and Away read __typename, then rewind to the start of the object so a
 * fragment adapter can read it again; this relies on their callers using obj(true).
 */
package de.dradatec.miasanmia.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.article.MatchQuery
import de.dradatec.miasanmia.article.fragment.ArenaTeam
import de.dradatec.miasanmia.article.fragment.ArenaTeamImpl_ResponseAdapter

public object MatchQuery_ResponseAdapter {
  public object Data : Adapter<MatchQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns for it, so the
     * numbers in the when branches below must keep this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Data {
      var _match: MatchQuery.Match? = null

      // Reading stops at the first selectName result that is not a listed index, through the else
      // branch; a repeated key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null here skips Match entirely: {"match": null} gives a
          // Data whose match is null.
          0 -> _match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchQuery.Data(
        match = _match
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.Data,
    ) {
      // No beginObject or endObject appears in any toJson here; the obj() wrapper the callers use
      // writes the braces, so toJson only emits names and values.
      writer.name("match")
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)
    }
  }

  public object Match : Adapter<MatchQuery.Match> {
    /**
     * The when branches map the indexes as 0 selectedData, 1 kickoff, 2 stadium, 3 away, 4 home.
     */
    public val RESPONSE_NAMES: List<String> = listOf("selectedData", "kickoff", "stadium", "away",
        "home")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Match {
      // All five fields start as null so that a field missing from the JSON can be detected at the
      // end; only selectedData and kickoff are checked.
      var selectedData: MatchQuery.SelectedData? = null
      var kickoff: MatchQuery.Kickoff? = null
      var stadium: String? = null
      var away: MatchQuery.Away? = null
      var home: MatchQuery.Home? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> selectedData = SelectedData.obj().fromJson(reader, customScalarAdapters)
          1 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          2 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole away or home object so that Away and Home can rewind
          // inside it; nullable() around it accepts a JSON null before either adapter runs.
          3 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing selectedData or kickoff makes its !! throw a NullPointerException, while
      // stadium, away and home may stay null; for example, an object with only kickoff and
      // selectedData gives a Match whose other three fields are null.
      return MatchQuery.Match(
        selectedData = selectedData!!,
        kickoff = kickoff!!,
        stadium = stadium,
        away = away,
        home = home
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.Match,
    ) {
      // Fields are written in list order, whatever order they were read in, using the same
      // obj(true) and nullable() combinations as fromJson so the two directions treat each field
      // alike.
      writer.name("selectedData")
      SelectedData.obj().toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
    }
  }

  public object SelectedData : Adapter<MatchQuery.SelectedData> {
    public val RESPONSE_NAMES: List<String> = listOf("competitionData", "matchDayData",
        "seasonData", "teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.SelectedData {
      // Only seasonData is required: it is read without nullable(), and the !! below throws if the
      // key never appears.
      var competitionData: MatchQuery.CompetitionData? = null
      var matchDayData: MatchQuery.MatchDayData? = null
      var seasonData: MatchQuery.SeasonData? = null
      var teamData: MatchQuery.TeamData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> competitionData = CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData = MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchQuery.SelectedData(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.SelectedData,
    ) {
      writer.name("competitionData")
      CompetitionData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchDayData)
      writer.name("seasonData")
      SeasonData.obj(true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.name("teamData")
      TeamData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.teamData)
    }
  }

  public object CompetitionData : Adapter<MatchQuery.CompetitionData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.CompetitionData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field matched by name in this first pass; the other fields of
          // the object are left for the fragment read after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()
      // This rewind only works because CompetitionData.obj(true) buffered the object, so
      // that flag must stay if this adapter is reused elsewhere.
      var arenaKeyValue:
          de.dradatec.miasanmia.article.fragment.ArenaKeyValue =
          de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)
       // __typename must have been seen in the first pass, or the !! throws even though the
       // fragment read succeeded.
       return MatchQuery.CompetitionData(
          __typename = __typename!!,
          arenaKeyValue = arenaKeyValue
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.CompetitionData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened for the fragment, so its fields are written into the same JSON
      // object right after __typename.
      de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  public object MatchDayData : Adapter<MatchQuery.MatchDayData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.MatchDayData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same two-pass read as in CompetitionData; the rewind is valid because
      // SelectedData reads this field with MatchDayData.obj(true).
      reader.rewind()
      var arenaKeyValue:
              de.dradatec.miasanmia.article.fragment.ArenaKeyValue =
              de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)
      return MatchQuery.MatchDayData(
              __typename = __typename!!,
              arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.MatchDayData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  public object SeasonData : Adapter<MatchQuery.SeasonData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.SeasonData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Here the buffering comes from SeasonData.obj(true) in SelectedData, which, unlike the
      // other three wrappers, is not wrapped in nullable().
      reader.rewind()
      var arenaKeyValue:
              de.dradatec.miasanmia.article.fragment.ArenaKeyValue =
              de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)
      return MatchQuery.SeasonData(
              __typename = __typename!!,
              arenaKeyValue = arenaKeyValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.SeasonData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  public object TeamData : Adapter<MatchQuery.TeamData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.TeamData {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // TeamData follows the same pattern, and its buffering comes from TeamData.obj(true) in
      // SelectedData.
      reader.rewind()
      var arenaKeyValue:
              de.dradatec.miasanmia.article.fragment.ArenaKeyValue =
              de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.fromJson(reader, customScalarAdapters)
       return MatchQuery.TeamData(
          __typename = __typename!!,
          arenaKeyValue = arenaKeyValue
       )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.TeamData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      de.dradatec.miasanmia.article.fragment.ArenaKeyValueImpl_ResponseAdapter.ArenaKeyValue.toJson(writer, customScalarAdapters, value.arenaKeyValue)
    }
  }

  public object Kickoff : Adapter<MatchQuery.Kickoff> {
    /**
     * Match reads Kickoff with a plain obj() and no buffering, so this adapter reads in one pass
     * without a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Kickoff {
      // Both dates are untyped: the Any adapters read whatever JSON value stands there into a
      // plain Kotlin value rather than a date type.
      var startDate: Any? = null
      var endDate: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // endDate goes through NullableAnyAdapter, so a JSON null is accepted; startDate has to
          // appear for the !! below to pass.
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.Kickoff,
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  public object Home : Adapter<MatchQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Home {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind relies on Match reading home with Home.obj(true). Without buffering,
      // the reader could not return to the start of the object.
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first field of the same
      // buffered home object.
      var arenaTeam: ArenaTeam =
              ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return MatchQuery.Home(
              __typename = __typename!!,
              arenaTeam = arenaTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the wrapper adapters, the fragment's fields are appended to the same JSON object
      // after __typename.
      de.dradatec.miasanmia.article.fragment.ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }

  public object Away : Adapter<MatchQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchQuery.Away {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same buffering rule as in Home applies here, through Away.obj(true) in
      // Match.
      reader.rewind()
      var arenaTeam: ArenaTeam =
              ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      // An away object without __typename fails at the !! even if the ArenaTeam read succeeded,
      // the same as Home.
      return MatchQuery.Away(
              __typename = __typename!!,
              arenaTeam = arenaTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MatchQuery.Away,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Away writes the same layout as Home: __typename first, then the fragment's fields, in the
      // one enclosing object.
      de.dradatec.miasanmia.article.fragment.ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters, value.arenaTeam)
    }
  }
}
