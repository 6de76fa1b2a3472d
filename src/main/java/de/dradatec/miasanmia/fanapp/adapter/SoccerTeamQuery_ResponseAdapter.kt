/*
 * Converts the JSON response of the soccer team query into SoccerTeamQuery objects and writes
 * those objects back out in the same nesting. Data holds an optional soccerteam object, which
 * holds a list of member categories, and each category holds a category string plus two lists,
 * players and assistanceTeam. Each player or assistance entry first reads its __typename, and only
 * when that matches SoccerPlayer does it rewind the reader so the OnSoccerPlayer or
 * OnSoccerPlayer1 adapter can read the same object. Those adapters rewind once more so
 * PlayerFragment can parse every field. Rewinding needs a buffered reader, which is why both entry
 * lists are read through obj(true).
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.SoccerTeamQuery
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SoccerTeamQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response. The soccerteam field stays null both when the key is
   * missing and when the JSON value is null.
   */
  object Data : Adapter<SoccerTeamQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("soccerteam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerTeamQuery.Data {
      var _soccerteam: SoccerTeamQuery.Soccerteam? = null

      // selectName gives the index of the next known key, and any other result ends the loop. If a
      // key appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling Soccerteam, and obj() handles
          // the object's begin and end tokens around Soccerteam.fromJson.
          0 -> _soccerteam = Soccerteam.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SoccerTeamQuery.Data(
        soccerteam = _soccerteam
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerTeamQuery.Data
    ) {
      writer.name("soccerteam")
      // For a null soccerteam the nullable wrapper writes a JSON null, so the key is written in
      // every case.
      Soccerteam.obj().nullable().toJson(writer, customScalarAdapters,
          value.soccerteam)
    }
  }

  object Soccerteam : Adapter<SoccerTeamQuery.Soccerteam> {
    val RESPONSE_NAMES: List<String> = listOf("teamMemberCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerTeamQuery.Soccerteam {
      // Stays null until the key is seen, so the !! below throws if the response lacks
      // teamMemberCategories.
      var _teamMemberCategories: List<SoccerTeamQuery.TeamMemberCategory>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() with no buffering is enough here because TeamMemberCategory never rewinds
          // the reader.
          0 -> _teamMemberCategories = TeamMemberCategory.obj().list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SoccerTeamQuery.Soccerteam(
        teamMemberCategories = _teamMemberCategories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerTeamQuery.Soccerteam
    ) {
      writer.name("teamMemberCategories")
      TeamMemberCategory.obj().list().toJson(writer, customScalarAdapters,
          value.teamMemberCategories)
    }
  }

  object TeamMemberCategory : Adapter<SoccerTeamQuery.TeamMemberCategory> {
    /**
     * Index 0 is category, 1 is players and 2 is assistanceTeam, which matches the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("category", "players", "assistanceTeam")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerTeamQuery.TeamMemberCategory {
      var _category: String? = null
      var _players: List<SoccerTeamQuery.Player>? = null
      var _assistanceTeam: List<SoccerTeamQuery.AssistanceTeam>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each player object, so the rewind inside Player.fromJson can return
          // to the object's first field.
          1 -> _players = Player.obj(true).list().fromJson(reader,
              customScalarAdapters)
          2 -> _assistanceTeam = AssistanceTeam.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. If any key never appeared, its !! throws a
      // NullPointerException and no category is built.
      return SoccerTeamQuery.TeamMemberCategory(
        category = _category!!,
        players = _players!!,
        assistanceTeam = _assistanceTeam!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerTeamQuery.TeamMemberCategory
    ) {
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      // Fields are written in the fixed order category, players, assistanceTeam, whatever order
      // they arrived in.
      writer.name("players")
      Player.obj(true).list().toJson(writer, customScalarAdapters,
          value.players)

      writer.name("assistanceTeam")
      AssistanceTeam.obj(true).list().toJson(writer, customScalarAdapters,
          value.assistanceTeam)
    }
  }

  /**
   * Reads one list entry whose concrete type is known only from its __typename. The
   * SoccerPlayer-specific part is filled in only for matching types.
   */
  object Player : Adapter<SoccerTeamQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerTeamQuery.Player {
      var _onSoccerPlayer: SoccerTeamQuery.OnSoccerPlayer? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a typename the adapter cannot choose between the plain entry and the fragment
      // entry, so it throws instead of guessing.
      val typename = __typename
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // The player fragment is only read back when the typename is SoccerPlayer
        if (!possibleTypes("SoccerPlayer").evaluate(customScalarAdapters.adapterContext.variables(),
            typename, customScalarAdapters.adapterContext, null)) return SoccerTeamQuery.Player(
          __typename = typename,
          onSoccerPlayer = null
        )
        // Returns to the start of this buffered player object, so OnSoccerPlayer sees every field
        // again, including ones the loop above skipped.
        reader.rewind()
        _onSoccerPlayer = SoccerTeamQuery_ResponseAdapter.OnSoccerPlayer.fromJson(reader,
            customScalarAdapters)
      }

      return SoccerTeamQuery.Player(
        __typename = typename,
        onSoccerPlayer = _onSoccerPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerTeamQuery.Player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // An entry whose typename did not match is written with __typename alone.
      if (value.onSoccerPlayer != null) {
        OnSoccerPlayer.toJson(writer, customScalarAdapters, value.onSoccerPlayer)
      }
    }
  }

  /**
   * Parses the SoccerPlayer form of a player entry. Player calls it only after rewinding the
   * reader to the start of the object.
   */
  object OnSoccerPlayer : Adapter<SoccerTeamQuery.OnSoccerPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerTeamQuery.OnSoccerPlayer {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A second rewind lets PlayerFragment read the whole object from its first field,
      // independent of where __typename sat.
      reader.rewind()
      val playerFragment =
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

      // Player has already confirmed that __typename exists before calling this, so !! holds on
      // that path.
      return SoccerTeamQuery.OnSoccerPlayer(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerTeamQuery.OnSoccerPlayer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its own fields straight after __typename into the same JSON object.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }

  /**
   * Follows the same typename check and rewind as Player, but for assistanceTeam entries, and
   * produces OnSoccerPlayer1.
   */
  object AssistanceTeam : Adapter<SoccerTeamQuery.AssistanceTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerTeamQuery.AssistanceTeam {
      var _onSoccerPlayer: SoccerTeamQuery.OnSoccerPlayer1? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing typename throws here, just as it does for player entries.
      val typename = __typename
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        // The player fragment is only read back when the typename is SoccerPlayer
        if (!possibleTypes("SoccerPlayer").evaluate(customScalarAdapters.adapterContext.variables(),
            typename, customScalarAdapters.adapterContext, null)) return SoccerTeamQuery.AssistanceTeam(
          __typename = typename,
          onSoccerPlayer = null
        )
        // The assistanceTeam list was read through obj(true), which is what makes this rewind
        // possible.
        reader.rewind()
        _onSoccerPlayer = SoccerTeamQuery_ResponseAdapter.OnSoccerPlayer1.fromJson(reader,
            customScalarAdapters)
      }

      return SoccerTeamQuery.AssistanceTeam(
        __typename = typename,
        onSoccerPlayer = _onSoccerPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerTeamQuery.AssistanceTeam
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSoccerPlayer != null) {
        OnSoccerPlayer1.toJson(writer, customScalarAdapters, value.onSoccerPlayer)
      }
    }
  }

  /**
   * Reads and writes the SoccerPlayer form of an assistanceTeam entry by rewinding and passing the
   * whole object to PlayerFragment.
   */
  object OnSoccerPlayer1 : Adapter<SoccerTeamQuery.OnSoccerPlayer1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SoccerTeamQuery.OnSoccerPlayer1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val playerFragment =
          PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

      return SoccerTeamQuery.OnSoccerPlayer1(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SoccerTeamQuery.OnSoccerPlayer1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writing depends only on value, so no typename check is repeated here.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }
}
