/*
 * Converts MatchStateFragment and its nested ScoresPerPeriod between JSON and objects using Apollo
 * adapters. Each fromJson reads keys from an object that is already open, matches them by index
 * against RESPONSE_NAMES, and builds the data class once the loop ends. Each toJson writes the
 * same keys in list order. The score list goes through ScoresPerPeriod.obj().list(), so every list
 * element gets its own object braces, while the caller opens and closes the outer object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.type.adapter.MatchPeriod_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.MatchStateType_ResponseAdapter
import de.dradatec.miasanmia.type.adapter.ScoreRelevance_ResponseAdapter

object MatchStateFragmentImpl_ResponseAdapter {
  object MatchStateFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment> {
    /**
     * Positions must match the when branches in fromJson: index 0 fills matchStateType, 1 fills
     * matchPeriod and 2 fills scoresPerPeriod, so reordering one side without the other swaps
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "matchStateType",
      "matchPeriod",
      "scoresPerPeriod"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment {
      var matchStateType: MatchStateType? = null
      var matchPeriod: MatchPeriod? = null
      var scoresPerPeriod: List<de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment.ScoresPerPeriod>? = null
      // Keys may arrive in any order; the loop ends once selectName gives an index outside the
      // listed ones, which the else branch catches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchStateType = MatchStateType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> matchPeriod = MatchPeriod_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> scoresPerPeriod = ScoresPerPeriod.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Required fields that never appeared in the JSON are still null here, so the !! turns a
      // missing matchStateType or scoresPerPeriod into a NullPointerException, while an absent
      // matchPeriod simply stays null.
      return de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment(
        matchStateType = matchStateType!!,
        matchPeriod = matchPeriod,
        scoresPerPeriod = scoresPerPeriod!!
      )
    }

    /**
     * Writes only name and value pairs, so the caller must already have begun the enclosing
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment,
    ) {
      writer.name("matchStateType")
      MatchStateType_ResponseAdapter.toJson(writer, customScalarAdapters, value.matchStateType)
      writer.name("matchPeriod")
      MatchPeriod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.matchPeriod)
      writer.name("scoresPerPeriod")
      ScoresPerPeriod.obj().list().toJson(writer, customScalarAdapters,
          value.scoresPerPeriod)
    }
  }

  object ScoresPerPeriod : Adapter<de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment.ScoresPerPeriod> {
    val RESPONSE_NAMES: List<String> = listOf(
      "home",
      "away",
      "period",
      "relevance"
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment.ScoresPerPeriod {
      var home: String? = null
      var away: String? = null
      var period: MatchPeriod? = null
      var relevance: ScoreRelevance? = null
      // Example: an object with keys home, away and period but no relevance yields indexes 0, 1
      // and 2, then the loop ends and relevance stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> home = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> away = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> period = MatchPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> relevance = ScoreRelevance_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // home, away and period must be present, but relevance may be missing or JSON null.
      return de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment.ScoresPerPeriod(
        home = home!!,
        away = away!!,
        period = period!!,
        relevance = relevance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.MatchStateFragment.ScoresPerPeriod,
    ) {
      writer.name("home")
      StringAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      StringAdapter.toJson(writer, customScalarAdapters, value.away)
      writer.name("period")
      MatchPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      // The nullable wrapper writes JSON null when relevance is null rather than passing null to
      // the enum adapter.
      writer.name("relevance")
      ScoreRelevance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.relevance)
    }
  }
}
