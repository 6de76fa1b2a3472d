/*
 * Converts SelectedDataMatch to and from JSON through Apollo's JsonReader and JsonWriter. The
 * outer adapter walks the object's field names and hands each of the four known fields to a nested
 * adapter, wrapped by obj(true) and, except for seasonData, by nullable(). Each nested adapter
 * first scans for __typename, then rewinds the buffered reader so KVImpl_ResponseAdapter.KV can
 * read the same object again to build kV. Writing goes the other way in a fixed order: each field
 * name, then that sub-object's __typename, then the kV output in the same object.
 */
package de.dradatec.widgets.webradio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SelectedDataMatchImpl_ResponseAdapter {
  object SelectedDataMatch :
      Adapter<de.dradatec.widgets.webradio.fragment.SelectedDataMatch> {
    /**
     * Order matters: selectName returns a position in this list, so the when branches 0 to 3 must
     * follow it; for example a "seasonData" key yields 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "competitionData",
      "matchDayData",
      "seasonData",
      "teamData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.SelectedDataMatch {
      // All four start null, so a field missing from the response stays null; for seasonData that
      // makes the later seasonData!! throw a NullPointerException.
      var competitionData: de.dradatec.widgets.webradio.fragment.SelectedDataMatch.CompetitionData? = null
      var matchDayData: de.dradatec.widgets.webradio.fragment.SelectedDataMatch.MatchDayData? = null
      var seasonData: de.dradatec.widgets.webradio.fragment.SelectedDataMatch.SeasonData? = null
      var teamData: de.dradatec.widgets.webradio.fragment.SelectedDataMatch.TeamData? = null
      // Fields may arrive in any order; each pass reads one known field, and any result outside
      // 0..3 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) gives the nested adapter a buffered copy of the sub-object, which its rewind
          // call needs; nullable() turns a JSON null into a Kotlin null.
          0 -> competitionData =
              SelectedDataMatchImpl_ResponseAdapter.CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData = SelectedDataMatchImpl_ResponseAdapter.MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // No nullable() here, matching the non-null seasonData property.
          2 -> seasonData = SelectedDataMatchImpl_ResponseAdapter.SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> teamData = SelectedDataMatchImpl_ResponseAdapter.TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.widgets.webradio.fragment.SelectedDataMatch(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    /**
     * Always writes all four names in list order; a null optional field is written as JSON null by
     * the nullable() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.SelectedDataMatch
    ) {
      writer.name("competitionData")
      SelectedDataMatchImpl_ResponseAdapter.CompetitionData.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.competitionData)
      writer.name("matchDayData")
      SelectedDataMatchImpl_ResponseAdapter.MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("seasonData")
      SelectedDataMatchImpl_ResponseAdapter.SeasonData.obj(true).toJson(writer,
          customScalarAdapters, value.seasonData)
      writer.name("teamData")
      SelectedDataMatchImpl_ResponseAdapter.TeamData.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  /**
   * Reads __typename first, then re-reads the whole object to build kV; the three adapters below
   * follow the same pattern for their own types.
   */
  object CompetitionData :
      Adapter<de.dradatec.widgets.webradio.fragment.SelectedDataMatch.CompetitionData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.SelectedDataMatch.CompetitionData {
      var __typename: String? = null
      // With a single name in the list, only 0 is a match, so the loop stops at the first other
      // result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the KV adapter see every field again,
      // including ones passed while looking for __typename; without it the kV read would begin
      // where this loop stopped.
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename field.
      return de.dradatec.widgets.webradio.fragment.SelectedDataMatch.CompetitionData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.SelectedDataMatch.CompetitionData
    ) {
      // __typename is written first; the KV adapter then writes with no name of its own, so its
      // output sits at the same level inside this object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same steps as CompetitionData, building MatchDayData.
   */
  object MatchDayData :
      Adapter<de.dradatec.widgets.webradio.fragment.SelectedDataMatch.MatchDayData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.SelectedDataMatch.MatchDayData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in CompetitionData, so KV is read from the start of this object.
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.webradio.fragment.SelectedDataMatch.MatchDayData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.SelectedDataMatch.MatchDayData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * The outer adapter calls this one without nullable(), so a JSON null here is not turned into a
   * Kotlin null.
   */
  object SeasonData :
      Adapter<de.dradatec.widgets.webradio.fragment.SelectedDataMatch.SeasonData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.SelectedDataMatch.SeasonData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.webradio.fragment.SelectedDataMatch.SeasonData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.SelectedDataMatch.SeasonData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * Same read-then-rewind order as the other nested adapters, building TeamData.
   */
  object TeamData :
      Adapter<de.dradatec.widgets.webradio.fragment.SelectedDataMatch.TeamData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.SelectedDataMatch.TeamData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind before the KV read, as in the other adapters.
      reader.rewind()
      val kV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.webradio.fragment.SelectedDataMatch.TeamData(
        __typename = __typename!!,
        kV = kV
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.SelectedDataMatch.TeamData
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The KV output is written inside the TeamData object, after __typename.
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }
}
