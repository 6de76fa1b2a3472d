/*
 * Converts standings fragment data between JSON and Kotlin objects for the Apollo GraphQL runtime.
 * The outer adapter matches each key against a fixed name list and then builds the data class,
 * requiring every field except rankMarker. The nested team object goes through a buffered object
 * wrapper so the second adapter can read __typename, rewind to the start of that object, and pass
 * it to the team fragment adapter. Writing mirrors reading and emits the fields in list order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift
import de.dradatec.miasanmia.type.adapter.RankMarker_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.RankShift_ResponseAdapter

object StandingsFragmentImpl_ResponseAdapter {
  object StandingsFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.StandingsFragment> {
    /**
     * A name's position in this list is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order. Reordering names without renumbering the branches would
     * store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "rank",
      "rankShift",
      "rankMarker",
      "matchesWon",
      "matchesLost",
      "matchesDrawn",
      "points",
      "scoreDifference",
      "team",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StandingsFragment {
      // Every field starts as null so that, after the loop, the code can tell which keys never
      // appeared; the loop accepts keys in any order.
      var rank: Int? = null
      var rankShift: RankShift? = null
      var rankMarker: RankMarker? = null
      var matchesWon: Int? = null
      var matchesLost: Int? = null
      var matchesDrawn: Int? = null
      var points: Int? = null
      var scoreDifference: String? = null
      var team: de.dradatec.miasanmia.fanapp.fragment.StandingsFragment.Team? = null

      while (true) {
        // For example, the key "points" yields index 6 and sets points; any result outside 0
        // through 8 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> rankShift = RankShift_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> rankMarker = RankMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> matchesWon = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> matchesLost = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> matchesDrawn = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> points = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> scoreDifference = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered object reader, which the Team adapter needs because it
          // rewinds after reading __typename.
          8 -> team = Team.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks make a missing required key fail with a NullPointerException here instead of
      // yielding a partial object; only rankMarker may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.StandingsFragment(
        rank = rank!!,
        rankShift = rankShift!!,
        rankMarker = rankMarker,
        matchesWon = matchesWon!!,
        matchesLost = matchesLost!!,
        matchesDrawn = matchesDrawn!!,
        points = points!!,
        scoreDifference = scoreDifference!!,
        team = team!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.StandingsFragment) {
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("rankShift")
      RankShift_ResponseAdapter.toJson(writer, customScalarAdapters, value.rankShift)
      writer.name("rankMarker")
      // The nullable wrapper lets a null rankMarker be written as a JSON null.
      RankMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.rankMarker)
      writer.name("matchesWon")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesWon)
      writer.name("matchesLost")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesLost)
      writer.name("matchesDrawn")
      IntAdapter.toJson(writer, customScalarAdapters, value.matchesDrawn)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("scoreDifference")
      StringAdapter.toJson(writer, customScalarAdapters, value.scoreDifference)
      writer.name("team")
      Team.obj(true).toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Reads the team's __typename, then rewinds and reads the team fragment
   */
  object Team : Adapter<de.dradatec.miasanmia.fanapp.fragment.StandingsFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StandingsFragment.Team {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above consumed the object's fields, so without rewinding, the team fragment
      // adapter would start past them and miss its data.
      reader.rewind()
      val teamFragment = TeamFragmentImpl_ResponseAdapter.TeamFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.StandingsFragment.Team(
        __typename = __typename!!,
        teamFragment = teamFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.fanapp.fragment.StandingsFragment.Team) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No separate key is written: the team fragment's fields go straight into the same JSON
        // object after __typename, matching how fromJson reads both from one object.
        TeamFragmentImpl_ResponseAdapter.TeamFragment.toJson(writer, customScalarAdapters, value.teamFragment)
    }
  }
}
