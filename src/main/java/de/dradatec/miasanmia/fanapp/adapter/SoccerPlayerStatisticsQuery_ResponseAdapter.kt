/*
 * Converts the JSON response of SoccerPlayerStatisticsQuery to and from a three-level chain of
 * data classes. Data holds an optional soccerPlayerPageStatistics object, which holds an optional
 * playerStatisticsDetails object, which holds eleven nullable integer counters. Each fromJson
 * matches keys against its RESPONSE_NAMES list and passes nested objects down to the next adapter
 * through obj().nullable(). Each toJson walks the same chain in the same key order. No level
 * rewinds the reader, so plain obj() without buffering is enough here.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.SoccerPlayerStatisticsQuery

public object SoccerPlayerStatisticsQuery_ResponseAdapter {
  public object Data : Adapter<SoccerPlayerStatisticsQuery.Data> {
    /**
     * Positions in this list are the indices that selectName returns and that the when branches in
     * fromJson match, so the list and the branches must stay aligned.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "soccerPlayerPageStatistics"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerPlayerStatisticsQuery.Data {
      var soccerPlayerPageStatistics: SoccerPlayerStatisticsQuery.SoccerPlayerPageStatistics? = null

      // Any selectName result other than 0 stops reading. A response that lacks the key yields
      // Data with soccerPlayerPageStatistics = null rather than an error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to Kotlin null; otherwise it delegates to obj(), which
          // reads the nested object through SoccerPlayerPageStatistics.
          0 -> soccerPlayerPageStatistics = SoccerPlayerPageStatistics.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SoccerPlayerStatisticsQuery.Data(
        soccerPlayerPageStatistics = soccerPlayerPageStatistics
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SoccerPlayerStatisticsQuery.Data) {
      writer.name("soccerPlayerPageStatistics")
      // The key is always written; when the value is null, the nullable wrapper writes JSON null
      // instead of an object.
      SoccerPlayerPageStatistics.obj().nullable().toJson(writer, customScalarAdapters, value.soccerPlayerPageStatistics)
    }
  }

  public object SoccerPlayerPageStatistics : Adapter<SoccerPlayerStatisticsQuery.SoccerPlayerPageStatistics> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "playerStatisticsDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerPlayerStatisticsQuery.SoccerPlayerPageStatistics {
      var playerStatisticsDetails: SoccerPlayerStatisticsQuery.PlayerStatisticsDetails? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down: a missing or null playerStatisticsDetails gives a null
          // field, not an exception.
          0 -> playerStatisticsDetails = PlayerStatisticsDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SoccerPlayerStatisticsQuery.SoccerPlayerPageStatistics(
        playerStatisticsDetails = playerStatisticsDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SoccerPlayerStatisticsQuery.SoccerPlayerPageStatistics) {
      writer.name("playerStatisticsDetails")
      PlayerStatisticsDetails.obj().nullable().toJson(writer, customScalarAdapters, value.playerStatisticsDetails)
    }
  }

  public object PlayerStatisticsDetails : Adapter<SoccerPlayerStatisticsQuery.PlayerStatisticsDetails> {
    /**
     * Order matters: index 0 is minutesPlayed and index 10 is substitutionsOff, matching the
     * branches in fromJson. Adding a field means appending it here and adding a branch with the
     * next index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "minutesPlayed",
          "gamesPlayed",
          "cleanSheet",
          "goals",
          "goalAssists",
          "penaltiesSaved",
          "yellowCards",
          "yellowRedCards",
          "redCards",
          "substitutionsOn",
          "substitutionsOff"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoccerPlayerStatisticsQuery.PlayerStatisticsDetails {
      var minutesPlayed: Int? = null
      var gamesPlayed: Int? = null
      var cleanSheet: Int? = null
      var goals: Int? = null
      var goalAssists: Int? = null
      var penaltiesSaved: Int? = null
      var yellowCards: Int? = null
      var yellowRedCards: Int? = null
      var redCards: Int? = null
      var substitutionsOn: Int? = null
      var substitutionsOff: Int? = null

      // Each matched key fills one counter, and a counter whose key never appears stays null; if a
      // key repeats, the later value overwrites the earlier one. Example: {"goals": 3, "redCards":
      // null} sets goals = 3 through index 3, while redCards and every other counter stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> minutesPlayed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> gamesPlayed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> cleanSheet = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> goals = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> goalAssists = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> penaltiesSaved = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> yellowCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> yellowRedCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> redCards = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> substitutionsOn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> substitutionsOff = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No counter is required, so building this object never fails because of missing keys.
      return SoccerPlayerStatisticsQuery.PlayerStatisticsDetails(
        minutesPlayed = minutesPlayed,
        gamesPlayed = gamesPlayed,
        cleanSheet = cleanSheet,
        goals = goals,
        goalAssists = goalAssists,
        penaltiesSaved = penaltiesSaved,
        yellowCards = yellowCards,
        yellowRedCards = yellowRedCards,
        redCards = redCards,
        substitutionsOn = substitutionsOn,
        substitutionsOff = substitutionsOff
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SoccerPlayerStatisticsQuery.PlayerStatisticsDetails) {
      // All eleven keys are written in RESPONSE_NAMES order, including those whose value is null,
      // so a key that was absent from the response comes back out as an explicit null.
      writer.name("minutesPlayed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minutesPlayed)

      writer.name("gamesPlayed")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gamesPlayed)

      writer.name("cleanSheet")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cleanSheet)

      writer.name("goals")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goals)

      writer.name("goalAssists")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.goalAssists)

      writer.name("penaltiesSaved")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.penaltiesSaved)

      writer.name("yellowCards")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)

      writer.name("yellowRedCards")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yellowRedCards)

      writer.name("redCards")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.redCards)

      writer.name("substitutionsOn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.substitutionsOn)

      writer.name("substitutionsOff")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.substitutionsOff)
    }
  }
}
