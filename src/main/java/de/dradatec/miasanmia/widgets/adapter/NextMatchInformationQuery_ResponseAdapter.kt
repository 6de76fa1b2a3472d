/*
 * Converts the JSON response of NextMatchInformationQuery into its Kotlin data classes and writes
 * those classes back out as JSON. Data is the root. It reads stadiumAppNextMatchInformation, which
 * holds a content mode, a Match and a MatchTeaser, and Match in turn reads Kickoff, SelectedData,
 * Home and Away. Each fromJson collects fields in a loop driven by selectName against its
 * RESPONSE_NAMES, then builds the object, throwing on `!!` when a required field never appeared.
 * Home, Away, SelectedData and MatchTeaser read only __typename, then rewind the reader and pass
 * the same object to a fragment adapter, which is why their callers wrap them with obj(true).
 */
package de.dradatec.miasanmia.widgets.adapter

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

import de.dradatec.miasanmia.type.StadiumAppContentMode
import de.dradatec.miasanmia.type.adapter.StadiumAppContentMode_ResponseAdapter
import de.dradatec.miasanmia.widgets.NextMatchInformationQuery
import de.dradatec.miasanmia.widgets.fragment.ArenaTeamImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaserImpl_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.SelectedDataMatchImpl_ResponseAdapter

/**
 * Groups one singleton adapter per response type; the only state any adapter holds is its
 * RESPONSE_NAMES list, and adapters reach each other by name.
 */
object NextMatchInformationQuery_ResponseAdapter {
  /**
   * Reads a team object whose fields, apart from __typename, are decoded by the ArenaTeam fragment
   * adapter.
   */
  object Away : Adapter<NextMatchInformationQuery.Away> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Away {
      var __typename: String? = null
      while (true) {
        // selectName gives the position of the current field name in RESPONSE_NAMES; any result
        // other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object so the fragment adapter sees every field,
      // including the ones this loop passed over; that needs a buffered reader, which Match
      // supplies through Away.obj(true).
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader,
          customScalarAdapters)
      // `__typename!!` throws if the object had no __typename field.
      return NextMatchInformationQuery.Away(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    /**
     * No name is written before the fragment's toJson, so the fragment's fields land in the same
     * JSON object right after __typename rather than as a nested value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters,
          value.arenaTeam)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the query's root fields from the reader's current object; it calls no obj() on itself,
   * so it does not open or close that object.
   */
  object Data : Adapter<NextMatchInformationQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Data {
      var stadiumAppNextMatchInformation: NextMatchInformationQuery.StadiumAppNextMatchInformation?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null yields null through nullable(), and an absent field leaves the variable
          // null as well; otherwise obj() opens the nested object for
          // StadiumAppNextMatchInformation to fill.
          0 -> stadiumAppNextMatchInformation =
              StadiumAppNextMatchInformation.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NextMatchInformationQuery.Data(
        stadiumAppNextMatchInformation = stadiumAppNextMatchInformation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Data) {
      writer.name("stadiumAppNextMatchInformation")
      StadiumAppNextMatchInformation.obj().nullable().toJson(writer,
          customScalarAdapters, value.stadiumAppNextMatchInformation)
    }

    val RESPONSE_NAMES: List<String> = listOf("stadiumAppNextMatchInformation")
  }

  /**
   * Built exactly like Away, with the ArenaTeam fragment filling everything but __typename.
   */
  object Home : Adapter<NextMatchInformationQuery.Home> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Home {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffered reader that Match creates through Home.obj(true).
      reader.rewind()
      val arenaTeam = ArenaTeamImpl_ResponseAdapter.ArenaTeam.fromJson(reader,
          customScalarAdapters)
      return NextMatchInformationQuery.Home(
        __typename = __typename!!,
        arenaTeam = arenaTeam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeamImpl_ResponseAdapter.ArenaTeam.toJson(writer, customScalarAdapters,
          value.arenaTeam)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads startDate and endDate through the Any adapters, so they keep whatever JSON form they
   * arrive in instead of being parsed into a date type.
   */
  object Kickoff : Adapter<NextMatchInformationQuery.Kickoff> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Kickoff {
      var startDate: Any? = null
      var endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // startDate is required by the `!!` below, while endDate may be missing or null; for
          // {"startDate": "x", "endDate": null} the result is Kickoff("x", null).
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextMatchInformationQuery.Kickoff(
        startDate = startDate!!,
        endDate = endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Kickoff) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }

    /**
     * selectName returns 0 for startDate and 1 for endDate in this order, so reordering the list
     * without changing the when branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")
  }

  /**
   * Reads a match. id, kickoff and selectedData are required and throw on `!!` when absent, while
   * stadium, home and away may stay null.
   */
  object Match : Adapter<NextMatchInformationQuery.Match> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.Match {
      var id: String? = null
      var stadium: String? = null
      var kickoff: NextMatchInformationQuery.Kickoff? = null
      var selectedData: NextMatchInformationQuery.SelectedData? = null
      var home: NextMatchInformationQuery.Home? = null
      var away: NextMatchInformationQuery.Away? = null
      while (true) {
        // Fields may arrive in any order because each is matched by name, and a name seen twice
        // keeps its later value; "kickoff", for example, maps to index 2 and is read by
        // Kickoff.obj().
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stadium = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> kickoff = Kickoff.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the selectedData object so SelectedData can rewind it; kickoff uses
          // plain obj() because Kickoff never rewinds.
          3 -> selectedData = SelectedData.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() wraps obj(true), so a JSON null for home returns null before any object is
          // opened or buffered.
          4 -> home = Home.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> away = Away.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextMatchInformationQuery.Match(
        id = id!!,
        stadium = stadium,
        kickoff = kickoff!!,
        selectedData = selectedData!!,
        home = home,
        away = away
      )
    }

    /**
     * Writes all six fields; a null stadium, home or away is written as an explicit JSON null
     * through the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.Match) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("stadium")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stadium)

      writer.name("kickoff")
      Kickoff.obj().toJson(writer, customScalarAdapters, value.kickoff)

      writer.name("selectedData")
      SelectedData.obj(true).toJson(writer, customScalarAdapters,
          value.selectedData)

      writer.name("home")
      Home.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)

      writer.name("away")
      Away.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "stadium", "kickoff", "selectedData", "home",
        "away")
  }

  /**
   * Reads the teaser the same way Away reads a team, but hands the object to the ArenaTeaser
   * fragment.
   */
  object MatchTeaser : Adapter<NextMatchInformationQuery.MatchTeaser> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.MatchTeaser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on StadiumAppNextMatchInformation reading this object through
      // MatchTeaser.obj(true).
      reader.rewind()
      val arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader,
          customScalarAdapters)
      return NextMatchInformationQuery.MatchTeaser(
        __typename = __typename!!,
        arenaTeaser = arenaTeaser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.MatchTeaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters,
          value.arenaTeaser)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads __typename and then lets the SelectedDataMatch fragment decode the same object after a
   * rewind.
   */
  object SelectedData : Adapter<NextMatchInformationQuery.SelectedData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.SelectedData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val selectedDataMatch =
          SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.fromJson(reader,
          customScalarAdapters)
      // Both __typename and the fragment result are required here, and Match also treats
      // selectedData as non-null, unlike home and away.
      return NextMatchInformationQuery.SelectedData(
        __typename = __typename!!,
        selectedDataMatch = selectedDataMatch
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.SelectedData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SelectedDataMatchImpl_ResponseAdapter.SelectedDataMatch.toJson(writer,
          customScalarAdapters, value.selectedDataMatch)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the object under Data. All three fields are nullable, so an empty object {} yields an
   * instance with appContentMode, match and matchTeaser all null and no exception.
   */
  object StadiumAppNextMatchInformation : Adapter<NextMatchInformationQuery.StadiumAppNextMatchInformation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NextMatchInformationQuery.StadiumAppNextMatchInformation {
      var appContentMode: StadiumAppContentMode? = null
      var match: NextMatchInformationQuery.Match? = null
      var matchTeaser: NextMatchInformationQuery.MatchTeaser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable() so a JSON null becomes a null mode instead
          // of reaching the enum adapter.
          0 -> appContentMode = StadiumAppContentMode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // match is read unbuffered since Match never rewinds, whereas matchTeaser is buffered
          // because MatchTeaser does.
          1 -> match = Match.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> matchTeaser = MatchTeaser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NextMatchInformationQuery.StadiumAppNextMatchInformation(
        appContentMode = appContentMode,
        match = match,
        matchTeaser = matchTeaser
      )
    }

    /**
     * Writes the three fields in the order of RESPONSE_NAMES, each null member as an explicit JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NextMatchInformationQuery.StadiumAppNextMatchInformation) {
      writer.name("appContentMode")
      StadiumAppContentMode_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.appContentMode)

      writer.name("match")
      Match.obj().nullable().toJson(writer, customScalarAdapters, value.match)

      writer.name("matchTeaser")
      MatchTeaser.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchTeaser)
    }

    /**
     * Indexes 0, 1 and 2 in the when above correspond to these names in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("appContentMode", "match", "matchTeaser")
  }
}
