/*
 * Converts between JSON and the TeamStatisticsFragment model tree, in both directions. The
 * top-level adapter reads an optional team-details object and a required list of per-player
 * entries. Each entry holds a required player and optional player details. Reading loops over
 * field names with selectName and fills local nullables, so key order in the input does not
 * matter, and required fields are enforced with !! after the loop. Writing emits every field in a
 * fixed order, including null ones.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TeamStatisticsFragmentImpl_ResponseAdapter {
  /**
   * Parses a player by reading only its __typename itself and then handing the same JSON object to
   * the PlayerFragment adapter, so both results come from one object.
   */
  object Player : Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.Player> {
    /**
     * Each name's position in this list is the index that selectName returns and the when branch
     * matches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object so PlayerFragment sees every key,
      // including those the loop above passed over; this depends on the reader being rewindable.
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.Player(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first, so the fragment's fields go into the same JSON object right
      // after __typename instead of into a nested object.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }

  object PlayerStatisticsDetails :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayerStatisticsDetails> {
    /**
     * These four counts are all optional; a key that is absent or JSON null leaves its field null.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalScoringAttempts", "duelsWon", "touches",
        "wasFouled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayerStatisticsDetails {
      var totalScoringAttempts: Int? = null
      var duelsWon: Int? = null
      var touches: Int? = null
      var wasFouled: Int? = null
      // For input {"touches": 40, "duelsWon": 3}, selectName returns 2 and then 1, so touches = 40
      // and duelsWon = 3, while the other two stay null; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalScoringAttempts = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> duelsWon = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> touches = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> wasFouled = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayerStatisticsDetails(
        totalScoringAttempts = totalScoringAttempts,
        duelsWon = duelsWon,
        touches = touches,
        wasFouled = wasFouled
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayerStatisticsDetails,
    ) {
      // Every key is written even when its value is null, so the output always has all four names
      // in this order.
      writer.name("totalScoringAttempts")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalScoringAttempts)
      writer.name("duelsWon")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duelsWon)
      writer.name("touches")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.touches)
      writer.name("wasFouled")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.wasFouled)
    }
  }

  object PlayersStatistic :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayersStatistic> {
    /**
     * The order of these names matches the when branches below: 0 is player and 1 is
     * playerStatisticsDetails.
     */
    val RESPONSE_NAMES: List<String> = listOf("player", "playerStatisticsDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayersStatistic {
      var player: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.Player? = null
      var playerStatisticsDetails:
          de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayerStatisticsDetails? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument makes the object buffered, which lets Player.fromJson rewind and
          // read the same object a second time.
          0 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
          // Here the nested object may be JSON null, which yields a null details value instead of
          // an error.
          1 -> playerStatisticsDetails =
              PlayerStatisticsDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // player is required: if the key is missing, the !! throws a NullPointerException. Missing
      // details are allowed.
      return de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayersStatistic(
        player = player!!,
        playerStatisticsDetails = playerStatisticsDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayersStatistic,
    ) {
      writer.name("player")
      // Uses the same buffered wrapper as fromJson, so a Player is written as a nested object
      // holding __typename followed by the fragment fields.
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
      writer.name("playerStatisticsDetails")
      PlayerStatisticsDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.playerStatisticsDetails)
    }
  }

  object TeamStatisticsDetails :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails> {
    /**
     * Each name must match the server key exactly. "totalScoringAttempt" here is singular, unlike
     * the key in the player details, so the two lists are separate.
     */
    val RESPONSE_NAMES: List<String> = listOf("corners", "crosses", "duelQuote", "fouls",
        "offsides", "passes", "possession", "totalScoringAttempt", "totalShots")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails {
      var corners: Int? = null
      var crosses: Int? = null
      var duelQuote: Double? = null
      var fouls: Int? = null
      var offsides: Int? = null
      var passes: Int? = null
      var possession: Double? = null
      var totalScoringAttempt: Int? = null
      var totalShots: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> corners = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> crosses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // duelQuote and possession are read as Double (for example 57.3), while every other
          // field here is read as Int.
          2 -> duelQuote = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> fouls = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> offsides = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> passes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> possession = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> totalScoringAttempt = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> totalShots = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are nullable, so an empty object {} gives a details value with every field
      // null.
      return de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails(
        corners = corners,
        crosses = crosses,
        duelQuote = duelQuote,
        fouls = fouls,
        offsides = offsides,
        passes = passes,
        possession = possession,
        totalScoringAttempt = totalScoringAttempt,
        totalShots = totalShots
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails,
    ) {
      // Writes the nine keys in list order; null values go out as JSON null and are not left out.
      writer.name("corners")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.corners)
      writer.name("crosses")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.crosses)
      writer.name("duelQuote")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duelQuote)
      writer.name("fouls")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fouls)
      writer.name("offsides")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.offsides)
      writer.name("passes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.passes)
      writer.name("possession")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.possession)
      writer.name("totalScoringAttempt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalScoringAttempt)
      writer.name("totalShots")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalShots)
    }
  }

  object TeamStatisticsFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment> {
    /**
     * Index 0 is the optional team details object and index 1 is the array of per-player entries.
     */
    val RESPONSE_NAMES: List<String> = listOf("teamStatisticsDetails",
        "playersStatistics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment {
      var teamStatisticsDetails:
          de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.TeamStatisticsDetails? =
          null
      var playersStatistics:
          List<de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment.PlayersStatistic>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper lets a JSON null here become a null teamStatisticsDetails.
          0 -> teamStatisticsDetails =
              TeamStatisticsDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // list() without nullable() expects an array, and each element is parsed by the
          // PlayersStatistic adapter in its own object wrapper.
          1 -> playersStatistics =
              PlayersStatistic.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // playersStatistics is required: if the key never appeared, the !! throws a
      // NullPointerException. An empty array gives an empty list.
      return de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment(
        teamStatisticsDetails = teamStatisticsDetails,
        playersStatistics = playersStatistics!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.TeamStatisticsFragment,
    ) {
      // Writes team details first, as an object or null, then the players array, mirroring the
      // adapters used in fromJson.
      writer.name("teamStatisticsDetails")
      TeamStatisticsDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.teamStatisticsDetails)
      writer.name("playersStatistics")
      PlayersStatistic.obj().list().toJson(writer, customScalarAdapters,
          value.playersStatistics)
    }
  }
}
