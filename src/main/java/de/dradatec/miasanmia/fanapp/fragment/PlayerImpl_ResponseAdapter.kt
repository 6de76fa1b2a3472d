/*
 * Converts the JSON object of a player fragment to and from the Player data classes. Position and
 * HeadShot adapters handle sub-objects, and the Player adapter calls them while walking the
 * top-level keys. Keys are matched by their index in each adapter's RESPONSE_NAMES, and the result
 * is built after the key loop ends. HeadShot needs a buffered reader: after reading __typename it
 * rewinds, so the image preset fragment adapter can parse the same object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
object PlayerImpl_ResponseAdapter {
  /**
   * @see [Player]
   */
  @StabilityInferred(parameters = 0)
  object Position : Adapter<de.dradatec.miasanmia.fanapp.fragment.Player.Position> {
    /**
     * A missing positionKey or positionName makes the !! below throw, and a JSON null fails in
     * StringAdapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.Player.Position {
      var positionKey: String? = null
      var positionName: String? = null
      loop@ while(true) {
        // The loop stops as soon as selectName returns anything other than 0 or 1, for example at
        // the end of the object.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.Player.Position(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    /**
     * No beginObject or endObject is written here; the obj() wrapper in Player supplies them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.Player.Position
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }

    public val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")
  }

  /**
   * @see [Player]
   */
  @StabilityInferred(parameters = 0)
  object HeadShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot> {
    /**
     * The loop consumes only __typename. The rewind then restarts at the object's first field, so
     * ImagePresetFragment sees the whole object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // This only works when the caller buffered the object, which is why Player wraps HeadShot
      // with obj(true).
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    /**
     * __typename is written first, and the preset fragment's fields follow in the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [Player]
   */
  @StabilityInferred(parameters = 0)
  object Player : Adapter<de.dradatec.miasanmia.fanapp.fragment.Player> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.Player {
      var playerId: String? = null
      var name: String? = null
      var shirtNumber: String? = null
      var headShot: de.dradatec.miasanmia.fanapp.fragment.Player.HeadShot? = null
      var position: de.dradatec.miasanmia.fanapp.fragment.Player.Position? = null
      var teamId: String? = null
      loop@ while(true) {
        // Branch numbers follow RESPONSE_NAMES: playerId is 0, name is 1, and so on up to teamId
        // at 5.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the headShot object so the rewind inside HeadShot can re-read it.
          3 -> headShot =
              HeadShot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> position =
              Position.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // name is the only required field, so a response without it throws NullPointerException. All
      // other fields may be null.
      return de.dradatec.miasanmia.fanapp.fragment.Player(
        playerId = playerId,
        name = name!!,
        shirtNumber = shirtNumber,
        headShot = headShot,
        position = position,
        teamId = teamId
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and null optional values are written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.Player
    ) {
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.headShot)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters,
          value.position)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    }

    /**
     * The indices of this list must stay in line with the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("playerId", "name", "shirtNumber", "headShot",
        "position", "teamId")
  }
}
