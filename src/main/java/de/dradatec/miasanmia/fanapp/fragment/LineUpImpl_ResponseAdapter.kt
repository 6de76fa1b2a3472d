/*
 * Converts the LineUp fragment between JSON and Kotlin objects for Apollo. LineUp reads and writes
 * three fields: two lists of start players and substitutes, and an optional coach. StartPlayer,
 * Substitute and Coach each read their __typename first. They then rewind the reader so that a
 * separate fragment adapter (PlayerLineUp or Player) can read the same JSON object again. When
 * writing, each element adapter writes __typename and then hands the same writer to that fragment
 * adapter. The braces of each object come from the obj wrapper, not from these adapters.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LineUpImpl_ResponseAdapter {
  object LineUp : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUp> {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "startPlayers",
      "substitutes",
      "coach"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUp {
      var startPlayers: List<de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer>? = null
      var substitutes: List<de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute>? = null
      var coach: de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach? = null
      // Fields may arrive in any order; the loop stops once selectName gives anything other than 0
      // to 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps each element in a buffered object adapter, which lets
          // StartPlayer.fromJson rewind inside that element.
          0 -> startPlayers =
              StartPlayer.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> substitutes =
              Substitute.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // nullable lets a JSON null for coach decode to null instead of reaching Coach.fromJson.
          2 -> coach = Coach.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing startPlayers or substitutes field throws a NullPointerException here; a missing
      // coach just stays null.
      return de.dradatec.miasanmia.fanapp.fragment.LineUp(
        startPlayers = startPlayers!!,
        substitutes = substitutes!!,
        coach = coach
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUp
    ) {
      // Fields are written in a fixed order (startPlayers, substitutes, coach) and carry no braces
      // of their own.
      writer.name("startPlayers")
      StartPlayer.obj(true).list().toJson(writer, customScalarAdapters,
          value.startPlayers)
      writer.name("substitutes")
      Substitute.obj(true).list().toJson(writer, customScalarAdapters,
          value.substitutes)
      writer.name("coach")
      Coach.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.coach)
    }
  }

  /**
   * Holds the fields of a start player, which come from two parts of the same JSON object:
   * __typename read here and the PlayerLineUp fragment read afterwards.
   */
  object StartPlayer : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer {
      // Only __typename is matched in this first pass; the loop ends at the first value selectName
      // gives outside this list.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind moves back to the start of the current object so PlayerLineUp reads every field
      // again, including __typename. This depends on the buffered reader that obj(true) supplies.
      reader.rewind()
      val playerLineUp = PlayerLineUpImpl_ResponseAdapter.PlayerLineUp.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer(
        __typename = __typename!!,
        playerLineUp = playerLineUp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUp.StartPlayer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not into a
      // nested object.
      PlayerLineUpImpl_ResponseAdapter.PlayerLineUp.toJson(writer, customScalarAdapters,
          value.playerLineUp)
    }
  }

  object Substitute : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as StartPlayer, but the Player fragment supplies the remaining fields.
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUp.Substitute
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Reached only for a non-null coach value, because LineUp wraps this adapter in nullable. A
   * present coach object must still carry __typename.
   */
  object Coach : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind again lets the Player adapter read the whole coach object from its start.
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUp.Coach
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Player fields follow __typename inside the same coach object.
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }
}
