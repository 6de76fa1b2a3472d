/*
 * Converts LineUp fragment data between JSON and Kotlin objects. The LineUp adapter reads the
 * start and substitutes lists and the optional coach, and passes each element to the Start,
 * Substitute or Coach adapter. Each of those adapters reads __typename, rewinds, and then lets the
 * Player adapter read the same object again, so the player fields sit beside __typename in one
 * JSON object. Writing follows the same layout, with keys in a fixed order.
 */
package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LineUpImpl_ResponseAdapter {
  object LineUp : Adapter<de.dradatec.widgets.lineup.fragment.LineUp> {
    /**
     * Order matters here: selectName returns an index into this list, so 0, 1 and 2 map to the
     * branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "start",
      "substitutes",
      "coach"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.LineUp {
      var start: List<de.dradatec.widgets.lineup.fragment.LineUp.Start>? = null
      var substitutes: List<de.dradatec.widgets.lineup.fragment.LineUp.Substitute>? = null
      var coach: de.dradatec.widgets.lineup.fragment.LineUp.Coach? = null
      while (true) {
        // A result outside 0 to 2 breaks out of the loop, and the fields collected so far are then
        // used.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that the Start adapter can rewind and read it a
          // second time.
          0 -> start = Start.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> substitutes = Substitute.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as a null coach; if the key is missing, coach also
          // stays null.
          2 -> coach = Coach.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks throw if start or substitutes never appeared, while an empty array gives an
      // empty list. Example: {"start":[{…}],"substitutes":[],"coach":null} yields one starter, no
      // substitutes and a null coach.
      return de.dradatec.widgets.lineup.fragment.LineUp(
        start = start!!,
        substitutes = substitutes!!,
        coach = coach
      )
    }

    /**
     * Writes the three keys in the same order as RESPONSE_NAMES, using the same wrappers as
     * reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.lineup.fragment.LineUp,
    ) {
      writer.name("start")
      Start.obj(true).list().toJson(writer, customScalarAdapters, value.start)
      writer.name("substitutes")
      Substitute.obj(true).list().toJson(writer, customScalarAdapters, value.substitutes)
      writer.name("coach")
      Coach.obj(true).nullable().toJson(writer, customScalarAdapters, value.coach)
    }
  }

  object Start : Adapter<de.dradatec.widgets.lineup.fragment.LineUp.Start> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads in two passes over one JSON object: the first picks out only __typename, then the
     * Player adapter reads the whole object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.LineUp.Start {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the buffered object; without this, the Player adapter
      // would begin after the fields already consumed.
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename key.
      return de.dradatec.widgets.lineup.fragment.LineUp.Start(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.lineup.fragment.LineUp.Start,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the player fields go into the same JSON object as
      // __typename rather than a nested one.
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Reads and writes exactly like Start, producing a Substitute instead.
   */
  object Substitute : Adapter<de.dradatec.widgets.lineup.fragment.LineUp.Substitute> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.LineUp.Substitute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.lineup.fragment.LineUp.Substitute(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.lineup.fragment.LineUp.Substitute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Uses the same two-pass pattern as Start; the nullable wrapper in LineUp handles an absent or
   * null coach before this adapter runs.
   */
  object Coach : Adapter<de.dradatec.widgets.lineup.fragment.LineUp.Coach> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.LineUp.Coach {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.lineup.fragment.LineUp.Coach(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.lineup.fragment.LineUp.Coach,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }
}
