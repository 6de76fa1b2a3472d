/*
 * Converts the SelectedDataMatch fragment between JSON and its data classes through Apollo's
 * Adapter interface. The outer adapter reads field names in any order and matches each against
 * RESPONSE_NAMES. It hands each nested object to one of four nested adapters, each wrapped with
 * obj(true) so that the object is buffered. Each nested adapter reads __typename, rewinds the
 * buffered reader and lets KVImpl_ResponseAdapter.KV parse the same object again. Writing mirrors
 * this: each field name is written, then the nested adapter writes __typename and the KV output
 * into that one object.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SelectedDataMatchImpl_ResponseAdapter {
  object SelectedDataMatch : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch> {
    /**
     * Order matters: selectName returns the position in this list, and the when branches below
     * depend on it; for example the name teamData yields 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("competitionData", "matchDayData", "seasonData",
        "teamData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch {
      var competitionData: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.CompetitionData? = null
      var matchDayData:
          de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.MatchDayData? =
          null
      var seasonData:
          de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.SeasonData? =
          null
      var teamData: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.TeamData? = null
      // Reads field names until selectName returns a value outside 0..3, which ends the loop; a
      // name that never appears leaves its variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null here into a Kotlin null instead of handing it to the
          // object adapter.
          0 -> competitionData = CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData = MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // seasonData has no nullable() wrapper, so a JSON null fails here rather than becoming
          // null; a missing key is caught by the !! below.
          2 -> seasonData = SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> teamData = TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // seasonData!! throws NullPointerException when the response had no seasonData key; the
      // three optional fields pass through as read.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    /**
     * Writes only name and value pairs, not the enclosing braces, so the caller must already have
     * opened the object; all four keys are written every time, with null written for absent
     * optional fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch,
    ) {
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

  object CompetitionData : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.CompetitionData> {
    /**
     * Only __typename is matched here; the object's other keys are left for the KV adapter to read
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.CompetitionData {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the buffered reader to the start of this object so KVImpl_ResponseAdapter.KV can
      // read it from the beginning; this relies on the outer adapter having buffered the object
      // through obj(true).
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename key, so every nested object must carry
      // one.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.CompetitionData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.CompetitionData,
    ) {
      // __typename and the output of KVImpl_ResponseAdapter.KV land in the same JSON object,
      // matching how fromJson reads both from one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same read, rewind and read-again pattern as CompetitionData, applied to the matchDayData
   * object.
   */
  object MatchDayData : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.MatchDayData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.MatchDayData {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.MatchDayData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.MatchDayData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same pattern again; the outer adapter calls it without nullable(), so seasonData must always
   * be a real object.
   */
  object SeasonData : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.SeasonData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.SeasonData {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.SeasonData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.SeasonData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same pattern for teamData, which the outer adapter wraps with nullable().
   */
  object TeamData : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.TeamData> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.TeamData {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.TeamData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.SelectedDataMatch.TeamData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written after __typename so the object has the shape that fromJson, after its rewind,
      // reads back.
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }
}
