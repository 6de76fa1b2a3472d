/*
 * Converts the lineup GraphQL fragment between JSON and Kotlin objects with Apollo adapters. The
 * LineUpFragment adapter reads the formation, starting players, substitutes and coach, and hands
 * each nested object to the adapters below; StartPlayer in turn hands its player field to Player.
 * Coach, Player and Substitute each read `__typename`, then rewind the reader and pass the same
 * JSON object to the player fragment adapter. For that reason those three are always wrapped with
 * `obj(true)`, which buffers the object so it can be rewound. Each `toJson` writes its fields in
 * the same order as its `RESPONSE_NAMES`.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LineUpFragmentImpl_ResponseAdapter {
  /**
   * Reads a coach object: its `__typename` plus the player fragment fields taken from the same
   * JSON object.
   */
  public object Coach : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach> {
    /**
     * `selectName` returns an index into this list, and the `when` below maps each index to a
     * field. The loop ends once a value outside these indices comes back.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The player fragment reads the same object again from its start
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader,
          customScalarAdapters)

      // `__typename!!` throws a NullPointerException if the object had no `__typename` key.
      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after `__typename`, without a
      // nested key, which matches how `fromJson` reads them back.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }

  /**
   * Top-level adapter for the fragment, which combines the four nested adapters.
   */
  public object LineUpFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "formation",
      "startPlayers",
      "substitutes",
      "coach",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUpFragment {
      // Every field starts as null and is filled only if its key appears. Order in the JSON does
      // not matter because each key is dispatched by index.
      var _formation: String? = null
      var _startPlayers: List<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer>? = null
      var _substitutes: List<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute>? = null
      var _coach: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Coach? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _formation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // `obj()` is unbuffered here because `StartPlayer.fromJson` never rewinds.
          1 -> _startPlayers =
              StartPlayer.obj().list().fromJson(reader,
              customScalarAdapters)
          // `Substitute.fromJson` rewinds its reader, so each list element is read through a
          // buffered `obj(true)`.
          2 -> _substitutes =
              Substitute.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // A JSON null coach becomes a Kotlin null through `nullable()`. A non-null coach is
          // buffered because `Coach.fromJson` rewinds.
          3 -> _coach = Coach.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // `formation` and `coach` may stay null. A missing `startPlayers` or `substitutes` key makes
      // `!!` throw instead.
      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment(
        formation = _formation,
        startPlayers = _startPlayers!!,
        substitutes = _substitutes!!,
        coach = _coach
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment,
    ) {
      writer.name("formation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formation)

      writer.name("startPlayers")
      // The adapter chain must match the one used in `fromJson`, so that written JSON reads back
      // into the same object.
      StartPlayer.obj().list().toJson(writer, customScalarAdapters,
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
   * Same shape as Coach. It is used for the player nested inside each starting-player entry.
   */
  public object Player : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The player fragment reads the same object again from its start
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }

  /**
   * A starting player is described by a slot number, two integer coordinates and the nested
   * player.
   */
  public object StartPlayer : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "place",
      "x",
      "y",
      "player",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer {
      // The three integers are nullable. For example, `{"place":1,"x":null,"y":3,"player":{...}}`
      // gives place 1, x null and y 3, and a missing key also leaves null.
      var place: Int? = null
      var x: Int? = null
      var y: Int? = null
      var player: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> place = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> x = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> y = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with `obj(true)` because `Player.fromJson` rewinds to let the player fragment
          // re-read the object.
          3 -> player = Player.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `player!!` is the only required field. If it is absent, a NullPointerException is thrown.
      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer(
        place = place,
        x = x,
        y = y,
        player = player!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.StartPlayer,
    ) {
      writer.name("place")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("x")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.x)

      writer.name("y")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.y)

      writer.name("player")
      // Writing uses the same buffered wrapper as reading, which keeps both directions symmetric.
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Same shape as Coach and Player. It is used for each element of the `substitutes` list.
   */
  public object Substitute : Adapter<de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The player fragment reads the same object again from its start
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute(
        __typename = __typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.LineUpFragment.Substitute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow `__typename` in the same object, mirroring the rewind-and-reread in
      // `fromJson`.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }
}
