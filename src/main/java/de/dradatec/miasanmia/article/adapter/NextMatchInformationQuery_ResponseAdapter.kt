/*
 * Reads and writes the JSON response of the next-match query through a tree of Apollo adapters,
 * one object per response type. Data.fromJson starts at the top-level field and hands each nested
 * field to the adapter for its type: obj() opens and closes the JSON object, and nullable() turns
 * a JSON null into a Kotlin null. Match treats kickoff and selectedData as required and throws
 * through !! when either is absent. Home, Away, SelectedData and MatchTeaser read only __typename,
 * then rewind and give the same object to a fragment adapter, so they must be reached through
 * obj(true). Each toJson writes its fields in the same order as its RESPONSE_NAMES list.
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

import de.dradatec.miasanmia.article.NextMatchInformationQuery
import de.dradatec.miasanmia.article.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeaserImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.SelectedDataMatchImpl_ResponseAdapter
import de.dradatec.miasanmia.article.type.StadiumAppContentMode
import de.dradatec.miasanmia.article.type.adapter.StadiumAppContentMode_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Groups the adapters as nested objects, so callers refer to them by qualified name, for example
 * NextMatchInformationQuery_ResponseAdapter.Match.obj().
 */
public object NextMatchInformationQuery_ResponseAdapter {
  public object Data : Adapter<NextMatchInformationQuery.Data> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson are keyed on
     * those indices, so the list order and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("stadiumAppNextMatchInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Data {
      var _stadiumAppNextMatchInformation: NextMatchInformationQuery.StadiumAppNextMatchInformation?
          = null

      // Fields are matched by name, not position, so they may arrive in any order. The loop ends
      // once selectName yields an index outside the listed ones. If the field never appears, the
      // result holds null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding braces, and nullable() lets a JSON null here produce a
          // null field instead of failing.
          0 -> _stadiumAppNextMatchInformation =
              NextMatchInformationQuery_ResponseAdapter.StadiumAppNextMatchInformation.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextMatchInformationQuery.Data(
        stadiumAppNextMatchInformation = _stadiumAppNextMatchInformation
      )
    }

    /**
     * Only the field name and its value are written. The enclosing object's braces are opened and
     * closed by the caller, as obj() does for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextMatchInformationQuery.Data,
    ) {
      writer.name("stadiumAppNextMatchInformation")
      NextMatchInformationQuery_ResponseAdapter.StadiumAppNextMatchInformation.obj()
          .nullable().toJson(writer, customScalarAdapters,
          value.stadiumAppNextMatchInformation)
    }
  }

  public object StadiumAppNextMatchInformation :
      Adapter<NextMatchInformationQuery.StadiumAppNextMatchInformation> {
    /**
     * Indices 0, 1 and 2 map to appContentMode, match and matchTeaser in the when below. All three
     * are nullable, so a missing field leaves its variable null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("appContentMode", "match", "matchTeaser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.StadiumAppNextMatchInformation {
      var _appContentMode: StadiumAppContentMode? = null
      var _match: NextMatchInformationQuery.Match? = null
      var _matchTeaser: NextMatchInformationQuery.MatchTeaser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appContentMode =
              StadiumAppContentMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _match = NextMatchInformationQuery_ResponseAdapter.Match.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers the matchTeaser object, because MatchTeaser.fromJson rewinds the
          // reader to read the same object a second time.
          2 -> _matchTeaser =
              NextMatchInformationQuery_ResponseAdapter.MatchTeaser.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextMatchInformationQuery.StadiumAppNextMatchInformation(
        appContentMode = _appContentMode,
        match = _match,
        matchTeaser = _matchTeaser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextMatchInformationQuery.StadiumAppNextMatchInformation,
    ) {
      writer.name("appContentMode")
      StadiumAppContentMode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.appContentMode)
      writer.name("match")
      NextMatchInformationQuery_ResponseAdapter.Match.obj().nullable().toJson(writer,
          customScalarAdapters, value.match)
      writer.name("matchTeaser")
      // The write path also uses obj(true), so reading and writing wrap the nested adapter in the
      // same way.
      NextMatchInformationQuery_ResponseAdapter.MatchTeaser.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.matchTeaser)
    }
  }

  public object Match : Adapter<NextMatchInformationQuery.Match> {
    public val RESPONSE_NAMES: List<String> = listOf("stadium", "kickoff", "selectedData", "home",
        "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Match {
      var _stadium: String? = null
      var _kickoff: NextMatchInformationQuery.Kickoff? = null
      var _selectedData: NextMatchInformationQuery.SelectedData? = null
      var _home: NextMatchInformationQuery.Home? = null
      var _away: NextMatchInformationQuery.Away? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // kickoff uses obj() without buffering, because Kickoff.fromJson reads its fields once
          // and never rewinds.
          1 -> _kickoff = NextMatchInformationQuery_ResponseAdapter.Kickoff.obj()
              .fromJson(reader, customScalarAdapters)
          // selectedData is buffered for the rewind in SelectedData.fromJson, and it has no
          // nullable(), so a JSON null here is not accepted as a value.
          2 -> _selectedData =
              NextMatchInformationQuery_ResponseAdapter.SelectedData.obj(true)
              .fromJson(reader, customScalarAdapters)
          // home and away are buffered for the rewind in their adapters and may be null. A missing
          // or null team leaves the field null.
          3 -> _home = NextMatchInformationQuery_ResponseAdapter.Home.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> _away = NextMatchInformationQuery_ResponseAdapter.Away.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // kickoff and selectedData are required. For example, a match object holding only stadium
      // and home leaves _kickoff null, so the !! throws NullPointerException and the whole parse
      // fails.
      return NextMatchInformationQuery.Match(
        stadium = _stadium,
        kickoff = _kickoff!!,
        selectedData = _selectedData!!,
        home = _home,
        away = _away
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextMatchInformationQuery.Match,
    ) {
      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)
      writer.name("kickoff")
      NextMatchInformationQuery_ResponseAdapter.Kickoff.obj()
          .toJson(writer, customScalarAdapters, value.kickoff)
      writer.name("selectedData")
      NextMatchInformationQuery_ResponseAdapter.SelectedData.obj(true)
          .toJson(writer, customScalarAdapters, value.selectedData)
      writer.name("home")
      NextMatchInformationQuery_ResponseAdapter.Home.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      NextMatchInformationQuery_ResponseAdapter.Away.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.away)
    }
  }

  /**
   * Reads a start and end date as untyped values through AnyAdapter, with no conversion to a date
   * type here.
   */
  public object Kickoff : Adapter<NextMatchInformationQuery.Kickoff> {
    public val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Kickoff {
      var _startDate: Any? = null
      var _endDate: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // startDate goes through the non-null AnyAdapter, while endDate below goes through
          // NullableAnyAdapter, so only endDate may be a JSON null.
          0 -> _startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A kickoff object without startDate reaches the !! with null and throws. A missing endDate
      // stays null.
      return NextMatchInformationQuery.Kickoff(
        startDate = _startDate!!,
        endDate = _endDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextMatchInformationQuery.Kickoff,
    ) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Reads the team as a fragment. The loop picks out only __typename, and ArenaTeam reads the team
   * fields from the same object afterwards.
   */
  public object Home : Adapter<NextMatchInformationQuery.Home> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Home {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object, so the fragment adapter sees
      // every field again, including those the loop above passed over. This works only because
      // Match reads home through obj(true).
      reader.rewind()
      // The fragment result is stored alongside __typename. Because of the rewind, both values
      // come from the same JSON object.
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return NextMatchInformationQuery.Home(
        __typename!!,
        arenaTeam
      )
    }

    /**
     * The wrapping obj(true) has already opened the object, so __typename and the fragment's
     * fields are written into one flat JSON object, not a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextMatchInformationQuery.Home,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its own field names into the current object right after
      // __typename.
      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters,
          value.arenaTeam)
    }
  }

  public object Away : Adapter<NextMatchInformationQuery.Away> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.Away {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Home, which relies on Match reading away through obj(true).
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader, customScalarAdapters)
      return NextMatchInformationQuery.Away(
        __typename!!,
        arenaTeam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextMatchInformationQuery.Away,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters,
          value.arenaTeam)
    }
  }

  /**
   * Reads __typename, then rewinds and delegates the whole object to the SelectedDataMatch
   * fragment adapter.
   */
  public object SelectedData : Adapter<NextMatchInformationQuery.SelectedData> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.SelectedData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that Match supplies through SelectedData.obj(true). Without
      // buffering, the second pass over the object could not start.
      reader.rewind()
      val selectedDataMatch =
          SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.fromJson(reader,
          customScalarAdapters)
      // A selectedData object without __typename throws here, even if the fragment adapter parsed
      // its fields.
      return NextMatchInformationQuery.SelectedData(
        __typename!!,
        selectedDataMatch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextMatchInformationQuery.SelectedData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.toJson(writer, customScalarAdapters,
          value.selectedDataMatch)
    }
  }

  /**
   * Reads __typename, then rewinds and delegates the whole object to the ArenaTeaser fragment
   * adapter.
   */
  public object MatchTeaser : Adapter<NextMatchInformationQuery.MatchTeaser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NextMatchInformationQuery.MatchTeaser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because StadiumAppNextMatchInformation reads matchTeaser through obj(true).
      reader.rewind()
      val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader,
          customScalarAdapters)
      return NextMatchInformationQuery.MatchTeaser(
        __typename!!,
        arenaTeaser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NextMatchInformationQuery.MatchTeaser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the teaser fragment's fields after __typename, into the object opened by the
      // caller's obj(true) wrapper.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters,
          value.arenaTeaser)
    }
  }
}
