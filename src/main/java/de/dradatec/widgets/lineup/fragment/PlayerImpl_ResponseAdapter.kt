/*
 * Converts player JSON to and from Player, HeadShot and Position objects. Player.fromJson reads
 * the flat fields itself and hands the head shot and position sub-objects to the HeadShot and
 * Position adapters. Those adapters read their __typename, rewind, and let the Img and Pos
 * adapters read the same object again. toJson follows the same path in reverse, writing each
 * nested __typename and then the Img or Pos fields into that same object.
 */
package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PlayerImpl_ResponseAdapter {
  object Player : Adapter<de.dradatec.widgets.lineup.fragment.Player> {
    /**
     * These are the field keys for selectName. A key's index here is its branch number in
     * fromJson, so reordering this list without renumbering the branches assigns values to the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "playerId",
      "name",
      "shirtNumber",
      "headShot",
      "position",
      "teamId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.Player {
      var playerId: String? = null
      var name: String? = null
      var shirtNumber: String? = null
      var headShot: de.dradatec.widgets.lineup.fragment.Player.HeadShot? = null
      var position: de.dradatec.widgets.lineup.fragment.Player.Position? = null
      var teamId: String? = null
      // Reads keys until selectName returns a result other than 0 to 5. A key met twice keeps its
      // last value, and any key never met leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the sub-object in buffered form, which lets the HeadShot adapter
          // rewind inside it. nullable() turns a JSON null into a null headShot instead of calling
          // that adapter.
          3 -> headShot = HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> position = Position.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is the one required field: if the response had no name key, name!! throws
      // NullPointerException. The other five fields may stay null.
      return de.dradatec.widgets.lineup.fragment.Player(
        playerId = playerId,
        name = name!!,
        shirtNumber = shirtNumber,
        headShot = headShot,
        position = position,
        teamId = teamId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Player
    ) {
      // Writes only names and values; the caller opens and closes the enclosing object. Every
      // field is written, and null ones go out as JSON null through the nullable adapters.
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters, value.headShot)
      writer.name("position")
      Position.obj(true).nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  object HeadShot : Adapter<de.dradatec.widgets.lineup.fragment.Player.HeadShot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.Player.HeadShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object, so the Img adapter reads all of its
      // fields, including any that were passed over while looking for __typename.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Player.HeadShot(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Player.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Img fields go into the same object right after __typename, mirroring how fromJson reads
      // both from one object.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object Position : Adapter<de.dradatec.widgets.lineup.fragment.Player.Position> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.lineup.fragment.Player.Position {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in HeadShot: Pos reads its fields from the object that supplied
      // __typename. A missing __typename still throws at __typename!!, but only after Pos has been
      // read.
      reader.rewind()
      val pos = PosImpl_ResponseAdapter.Pos.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Player.Position(
        __typename = __typename!!,
        pos = pos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Player.Position
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PosImpl_ResponseAdapter.Pos.toJson(writer, customScalarAdapters, value.pos)
    }
  }
}
