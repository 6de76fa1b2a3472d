/*
 * Converts the JSON of a match-selection fragment to and from its Kotlin model, which has four
 * nested objects. The top-level adapter matches each field name it reads to an index, then passes
 * that field's value to one of four nested adapters. Each nested adapter first scans its object
 * for "__typename". It then rewinds the reader and reads the same object a second time through the
 * KV fragment adapter. Writing follows the same shape: each nested adapter writes its type name
 * first, then the KV fields inline within the same JSON object.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the SelectedDataMatch fragment and its nested data types
public object SelectedDataMatchImpl_ResponseAdapter {
  /**
   * Top-level adapter: on reading it fills only the fields present in the input, and on writing it
   * emits all four.
   */
  public object SelectedDataMatch :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch> {
    /**
     * The order of this list sets the indices used in fromJson, so reordering it without changing
     * the when branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "competitionData",
        "matchDayData",
        "seasonData",
        "teamData",
    )

    /**
     * For example, the input {"teamData": null, "seasonData": {...}} gives selectName 3 and then
     * 2, so competitionData and matchDayData stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch {
      var competitionData: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData? = null
      var matchDayData: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData? = null
      var seasonData: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData? = null
      var teamData: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData? = null
      // The loop ends once selectName gives an index outside 0..3; each field that was never seen
      // keeps its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> competitionData =
              CompetitionData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> matchDayData =
              MatchDayData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike the other three fields, seasonData has no nullable() wrapper, so a JSON null
          // here is not accepted as a missing season.
          2 -> seasonData =
              SeasonData.obj(true).fromJson(reader, customScalarAdapters)
          3 -> teamData =
              TeamData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the input never contained seasonData, the !! throws a NullPointerException instead of
      // building an incomplete object.
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch(
        competitionData = competitionData,
        matchDayData = matchDayData,
        seasonData = seasonData!!,
        teamData = teamData
      )
    }

    /**
     * Every field name is written, and the three nullable fields are written through their
     * nullable() wrappers.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch,
    ) {
      writer.name("competitionData")
      CompetitionData.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.competitionData)
      writer.name("matchDayData")
      MatchDayData.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchDayData)
      writer.name("seasonData")
      SeasonData.obj(true).toJson(writer, customScalarAdapters, value.seasonData)
      writer.name("teamData")
      TeamData.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamData)
    }
  }

  /**
   * Builds each CompetitionData from two reads of the same object: one for the type name and one
   * for the KV fragment.
   */
  public object CompetitionData :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData {
      // Only "__typename" is matched here; every other field in this object is left for the KV
      // adapter.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves back to the start of this object so the KV adapter can read all of its
      // fields. This step relies on the buffered reader that obj(true) supplies to this adapter.
      reader.rewind()
      val _kv: KV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData(
        __typename = __typename!!,
        kV = _kv
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.CompetitionData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the KV fields go into the same JSON object right
      // after "__typename".
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * MatchDayData is read and written in the same two-pass way as CompetitionData.
   */
  public object MatchDayData :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the KV adapter start again from the first field of this object.
      reader.rewind()
      val _kv: KV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData(
        __typename = __typename!!,
        kV = _kv
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.MatchDayData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * SeasonData is also read in two passes. Because the outer adapter has no nullable() wrapper for
   * this field, it is always given an object here.
   */
  public object SeasonData :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding gives the KV adapter the whole object, including the fields that were skipped
      // during the type-name scan.
      reader.rewind()
      val _kv: KV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData(
        __typename = __typename!!,
        kV = _kv
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.SeasonData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }

  /**
   * TeamData is read and written in the same two-pass way as the other nested types.
   */
  public object TeamData :
      Adapter<de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding sends the reader back to the start of this object for the second pass.
      reader.rewind()
      val _kv: KV = KVImpl_ResponseAdapter.KV.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData(
        __typename = __typename!!,
        kV = _kv
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.widgets.fragment.SelectedDataMatch.TeamData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The KV fields are added to the object that was opened for teamData, so the written JSON
      // keeps the same flat shape the reader expects.
      KVImpl_ResponseAdapter.KV.toJson(writer, customScalarAdapters, value.kV)
    }
  }
}
