/*
 * Converts lineup entries between JSON and PlayerLineUp values, with one adapter for the outer
 * entry and one for its player wrapper. When reading, the outer adapter passes the player object
 * to the wrapper adapter in buffered form. The wrapper reads __typename, rewinds, and lets the
 * Player fragment adapter read the same object again. Writing mirrors this, so wrapper and
 * fragment fields end up in one JSON object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter

object PlayerLineUpImpl_ResponseAdapter {
  object PlayerLineUp : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp> {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("player", "place", "x", "y")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp {
      var _player: de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player? = null
      var _place: Int? = null
      var _x: Int? = null
      var _y: Int? = null
      // Reads fields until selectName matches no listed name; for example,
      // {"place":null,"x":3,"y":7} leaves place null, x 3 and y 7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole player object so the wrapper adapter can rewind over it.
          0 -> _player = Player.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _place = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _x = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _y = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing player field throws here through !!, since only place, x and y may be null.
      return de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp(
        player = _player!!,
        place = _place,
        x = _x,
        y = _y,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp,
    ) {
      writer.name("player")
      Player.obj(true).toJson(writer, customScalarAdapters, value.player)
      writer.name("place")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.place)

      writer.name("x")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.x)

      writer.name("y")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }

  object Player : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Restarts the buffered object because the Player fragment adapter must also see fields the
      // loop above already passed; this relies on the buffering from obj(true).
      reader.rewind()
      val player = PlayerImpl_ResponseAdapter.Player.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player(
        __typename = __typename!!,
        player = player
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.PlayerLineUp.Player,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename in the same object, not in a nested one.
      PlayerImpl_ResponseAdapter.Player.toJson(writer, customScalarAdapters, value.player)
    }
  }
}
