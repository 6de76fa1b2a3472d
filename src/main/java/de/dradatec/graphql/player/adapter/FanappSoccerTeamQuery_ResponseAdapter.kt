/*
 * Converts the soccer team query response between JSON and its Kotlin model. Data holds an
 * optional soccerteam, which has a team id, an optional image and a list of member categories.
 * Each category holds a list of players and a list of assistance team members. Player and
 * AssistanceTeam read __typename first and, only when it matches SoccerPlayer, rewind the buffered
 * element and hand it to OnSoccerPlayer or OnSoccerPlayer1. Those adapters rewind again so the
 * player fragment adapter can read the same fields. TeamImage nests a second teamImage object,
 * which the image preset fragment adapter reads in the same way.
 */
package de.dradatec.graphql.player.adapter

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

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.player.FanappSoccerTeamQuery
import de.dradatec.graphql.player.fragment.FanappPlayerFragmentImpl_ResponseAdapter

object FanappSoccerTeamQuery_ResponseAdapter {

  object Data : Adapter<FanappSoccerTeamQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "soccerteam"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.Data {
      var soccerteam: FanappSoccerTeamQuery.Soccerteam? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used without buffering because Soccerteam reads its fields once and never
          // rewinds. A JSON null or a missing field leaves soccerteam null, which Data accepts.
          0 -> soccerteam = Soccerteam.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappSoccerTeamQuery.Data(
        soccerteam = soccerteam
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.Data) {
      writer.name("soccerteam")
      Soccerteam.obj().nullable().toJson(writer, customScalarAdapters, value.soccerteam)
    }
  }

  object Soccerteam : Adapter<FanappSoccerTeamQuery.Soccerteam> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "teamMemberCategories",
      "teamImage",
      "teamId"
    )

    /**
     * Fields may arrive in any order. selectName returns the field's position in RESPONSE_NAMES,
     * so 0, 1 and 2 fill teamMemberCategories, teamImage and teamId, and any other result ends the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.Soccerteam {
      var teamMemberCategories: List<FanappSoccerTeamQuery.TeamMemberCategory>? = null
      var teamImage: FanappSoccerTeamQuery.TeamImage? = null
      var teamId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The category elements are non-null and unbuffered, since TeamMemberCategory never
          // rewinds.
          0 -> teamMemberCategories = TeamMemberCategory.obj().list().fromJson(reader, customScalarAdapters)
          1 -> teamImage = TeamImage.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> teamId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // teamMemberCategories and teamId must be present, or the double-bang throws
      // NullPointerException; teamImage may stay null.
      return FanappSoccerTeamQuery.Soccerteam(
        teamMemberCategories = teamMemberCategories!!,
        teamImage = teamImage,
        teamId = teamId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.Soccerteam) {
      writer.name("teamMemberCategories")
      TeamMemberCategory.obj().list().toJson(writer, customScalarAdapters, value.teamMemberCategories)
      writer.name("teamImage")
      TeamImage.obj().nullable().toJson(writer, customScalarAdapters, value.teamImage)
      writer.name("teamId")
      StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  object TeamMemberCategory : Adapter<FanappSoccerTeamQuery.TeamMemberCategory> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "category",
      "players",
      "assistanceTeam"
    )

    /**
     * Every field is required here: a missing category, players or assistanceTeam makes the return
     * below throw at its double-bang.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.TeamMemberCategory {
      var category: String? = null
      var players: List<FanappSoccerTeamQuery.Player>? = null
      var assistanceTeam: List<FanappSoccerTeamQuery.AssistanceTeam>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          // Players and assistance team members use obj(true) because their adapters call rewind
          // on each element after reading __typename.
          1 -> players = Player.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> assistanceTeam = AssistanceTeam.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappSoccerTeamQuery.TeamMemberCategory(
        category = category!!,
        players = players!!,
        assistanceTeam = assistanceTeam!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.TeamMemberCategory) {
      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("players")
      Player.obj(true).list().toJson(writer, customScalarAdapters, value.players)
      writer.name("assistanceTeam")
      AssistanceTeam.obj(true).list().toJson(writer, customScalarAdapters, value.assistanceTeam)
    }
  }

  object Player : Adapter<FanappSoccerTeamQuery.Player> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads each element in two passes: first only __typename, then, for a matching type, the
     * whole object again through OnSoccerPlayer. For example, {"__typename":"SoccerPlayer",...}
     * yields a Player with onSoccerPlayer set, while any other typename yields a Player whose
     * onSoccerPlayer is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.Player {
      var __typename: String? = null
      var onSoccerPlayer: FanappSoccerTeamQuery.OnSoccerPlayer? = null
      __typename_loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@__typename_loop
        }
      }
      // The branch below needs __typename, so a missing one fails with IllegalStateException
      // instead of producing a Player.
      if(__typename == null) throw IllegalStateException("__typename was not found")
      // True when __typename is among the possible types listed for SoccerPlayer.
      if (possibleTypes("SoccerPlayer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the element so that OnSoccerPlayer sees __typename and every
        // other field again.
        reader.rewind()
        onSoccerPlayer = OnSoccerPlayer.fromJson(reader, customScalarAdapters)
      }
      return FanappSoccerTeamQuery.Player(
        __typename,
        onSoccerPlayer
      )
    }

    /**
     * Writes __typename, and the inline fragment's fields only when they were decoded. A Player
     * without onSoccerPlayer is written with __typename alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.onSoccerPlayer != null) {
        OnSoccerPlayer.toJson(writer, customScalarAdapters, value.onSoccerPlayer)
      }
    }
  }

  object OnSoccerPlayer : Adapter<FanappSoccerTeamQuery.OnSoccerPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then rewinds so that the player fragment adapter reads the same buffered
     * object from its first field. The result pairs the typename with the fragment data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.OnSoccerPlayer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappPlayerFragment = FanappPlayerFragmentImpl_ResponseAdapter.FanappPlayerFragment.fromJson(reader, customScalarAdapters)
      return FanappSoccerTeamQuery.OnSoccerPlayer(
        __typename = __typename!!,
        fanappPlayerFragment = fanappPlayerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.OnSoccerPlayer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappPlayerFragmentImpl_ResponseAdapter.FanappPlayerFragment.toJson(writer, customScalarAdapters, value.fanappPlayerFragment)
    }
  }

  object AssistanceTeam : Adapter<FanappSoccerTeamQuery.AssistanceTeam> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Follows the same two-pass read as Player; the matching branch produces an OnSoccerPlayer1,
     * the type used for assistance team members.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.AssistanceTeam {
      var __typename: String? = null
      var onSoccerPlayer1: FanappSoccerTeamQuery.OnSoccerPlayer1? = null
      __typename_loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@__typename_loop
        }
      }
      // A missing __typename throws here, before any fragment is read.
      if(__typename == null) throw IllegalStateException("__typename was not found")
      if (possibleTypes("SoccerPlayer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSoccerPlayer1 = OnSoccerPlayer1.fromJson(reader, customScalarAdapters)
      }
      return FanappSoccerTeamQuery.AssistanceTeam(
        __typename,
        onSoccerPlayer1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.AssistanceTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline fragment, exposed on the model as onSoccerPlayer, is written only when it was
      // set during reading.
      if(value.onSoccerPlayer != null) {
        OnSoccerPlayer1.toJson(writer, customScalarAdapters, value.onSoccerPlayer)
      }
    }
  }

  object OnSoccerPlayer1 : Adapter<FanappSoccerTeamQuery.OnSoccerPlayer1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads like OnSoccerPlayer: __typename first, then a rewind and the player fragment adapter
     * over the whole object. The double-bang throws if __typename was absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.OnSoccerPlayer1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappPlayerFragment = FanappPlayerFragmentImpl_ResponseAdapter.FanappPlayerFragment.fromJson(reader, customScalarAdapters)
      return FanappSoccerTeamQuery.OnSoccerPlayer1(
        __typename = __typename!!,
        fanappPlayerFragment = fanappPlayerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.OnSoccerPlayer1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the object opened by the caller, after
      // __typename.
      FanappPlayerFragmentImpl_ResponseAdapter.FanappPlayerFragment.toJson(writer, customScalarAdapters, value.fanappPlayerFragment)
    }
  }

  object TeamImage : Adapter<FanappSoccerTeamQuery.TeamImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "teamImage"
    )

    /**
     * The outer object holds one nested field that is also named teamImage. If it is absent or
     * JSON null, the result carries teamImage null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.TeamImage {
      var teamImage: FanappSoccerTeamQuery.TeamImage1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object because TeamImage1 rewinds it to read the image
          // preset fragment.
          0 -> teamImage = TeamImage1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappSoccerTeamQuery.TeamImage(
        teamImage = teamImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.TeamImage) {
      writer.name("teamImage")
      TeamImage1.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamImage)
    }
  }

  object TeamImage1 : Adapter<FanappSoccerTeamQuery.TeamImage1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappSoccerTeamQuery.TeamImage1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the buffered object so that the image preset fragment adapter
      // reads all its fields, including any that came before __typename.
      reader.rewind()
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      return FanappSoccerTeamQuery.TeamImage1(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    /**
     * Writes __typename followed by the image preset fragment fields, all within the one object
     * that the obj() wrapper opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappSoccerTeamQuery.TeamImage1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
