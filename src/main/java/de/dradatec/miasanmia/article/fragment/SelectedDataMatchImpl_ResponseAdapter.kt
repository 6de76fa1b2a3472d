/*
 * Converts the JSON for the SelectedDataMatch fragment and its four nested objects into Kotlin
 * values, and back again. The outer adapter reads the four named fields in any order and passes
 * each nested object to its own adapter. Each nested adapter first reads "__typename", then
 * rewinds the reader and parses the same object a second time through KVImpl_ResponseAdapter.KV.
 * That rewind depends on the outer adapter wrapping every nested adapter with obj(true). Only
 * seasonData must be present; the other three may be absent or null.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SelectedDataMatchImpl_ResponseAdapter {
  object SelectedDataMatch : Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch> {
    /**
     * The index that selectName returns points into this list, so the when branches in fromJson
     * depend on its order; reordering the names without the branches would store values in the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("competitionData", "matchDayData",
        "seasonData", "teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.SelectedDataMatch {
      // Each local starts as null, so a key that never appears in the JSON stays null until the
      // constructor call below.
      var _competitionData: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData? = null
      var _matchDayData: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData? = null
      var _seasonData: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData? = null
      var _teamData: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData? = null
      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES, and any other
        // result leaves the loop, so the keys can arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the nested adapter can rewind it, and
          // nullable() turns a JSON null into a Kotlin null instead of failing.
          0 -> _competitionData =
              CompetitionData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _matchDayData =
              MatchDayData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // seasonData is the only field without nullable(), so a JSON null here is rejected by
          // the SeasonData reader rather than producing null.
          2 -> _seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _teamData =
              TeamData.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "seasonData" never appeared, _seasonData is still null and the !! below throws
      // NullPointerException; missing optional fields simply become null.
      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch(
        competitionData = _competitionData,
        matchDayData = _matchDayData,
        seasonData = _seasonData!!,
        teamData = _teamData
      )
    }

    /**
     * Writes all four names in a fixed order, whatever order they were read in; optional fields
     * that are null are written as JSON null through nullable() rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch
    ) {
      writer.name("competitionData")
      CompetitionData.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.competitionData)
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


  object CompetitionData :
      Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData> {
    /**
     * Only "__typename" is picked out on the first pass; the other keys are read on the second
     * pass, after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered object so that KVImpl_ResponseAdapter.KV sees
      // every key, "__typename" included; this relies on the caller wrapping this adapter with
      // obj(true).
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      // A nested object without "__typename" fails here with NullPointerException.
      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.CompetitionData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so whatever KVImpl_ResponseAdapter.KV writes ends up
      // in the same JSON object as "__typename".
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }


  /**
   * Reads in two passes, like CompetitionData: it takes "__typename" first, then rewinds for
   * KVImpl_ResponseAdapter.KV.
   */
  object MatchDayData :
      Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on obj(true) in the outer adapter, as in CompetitionData.
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.MatchDayData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }


  /**
   * Same two-pass read; the outer adapter never lets this value be null.
   */
  object SeasonData :
      Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the whole buffered object reaches KVImpl_ResponseAdapter.KV.
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.SeasonData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }


  /**
   * Same two-pass read as the other three nested adapters.
   */
  object TeamData :
      Adapter<de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the whole buffered object reaches KVImpl_ResponseAdapter.KV.
      reader.rewind()
      val kv = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData(
        __typename = __typename!!,
        kV = kv
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.SelectedDataMatch.TeamData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }
}
