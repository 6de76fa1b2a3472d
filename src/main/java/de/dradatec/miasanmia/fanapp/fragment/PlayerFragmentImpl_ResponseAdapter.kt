/*
 * Converts the JSON object of a player fragment to and from the PlayerFragment data classes. The
 * nested Position, Link and HeadShot adapters each handle one sub-object, and the PlayerFragment
 * adapter calls them field by field. Each fromJson matches incoming keys against its
 * RESPONSE_NAMES list and fills local variables until the reader reports no further match, then
 * builds the result. Link and HeadShot read the object twice: a first pass takes __typename and a
 * rewind lets a shared fragment adapter read the same object again. That rewind only works because
 * the callers wrap those two adapters with obj(true).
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
object PlayerFragmentImpl_ResponseAdapter {
  /**
   * @see [PlayerFragment]
   */
  @StabilityInferred(parameters = 0)
  object Position : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position> {
    /**
     * Both keys are required: a JSON null fails inside StringAdapter, and a missing key leaves its
     * variable null for the !! below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position {
      var positionKey: String? = null
      var positionName: String? = null
      loop@ while(true) {
        // selectName gives the index of the current key in RESPONSE_NAMES, so the when branches
        // must follow that list's order. Any other result ends the loop, which includes the end of
        // the object. For {"positionKey":"a","positionName":"b"} the loop runs branch 0, then
        // branch 1, then breaks.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> positionKey = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> positionName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A key that never appeared throws NullPointerException here.
      return de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position(
        positionKey = positionKey!!,
        positionName = positionName!!
      )
    }

    /**
     * Only key and value pairs are written; the obj() wrapper used by the caller opens and closes
     * the surrounding object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position
    ) {
      writer.name("positionKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionKey)
      writer.name("positionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.positionName)
    }

    /**
     * The positions in this list are the indices that fromJson switches on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("positionKey", "positionName")
  }

  /**
   * @see [PlayerFragment]
   */
  @StabilityInferred(parameters = 0)
  object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link {
      var __typename: String? = null

      // Only __typename is matched. The loop stays on index 0 and stops at the first result other
      // than 0.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewinding returns to the start of this object so LinkFragment can read every field,
      // including __typename, from the beginning. This needs the buffered reader that obj(true)
      // supplies.
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    /**
     * The fragment's fields go into the same object right after __typename, so one flat object
     * carries both.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [PlayerFragment]
   */
  @StabilityInferred(parameters = 0)
  object HeadShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot> {
    /**
     * Follows the same two-pass scheme as Link, but delegates the rest of the object to
     * ImagePresetFragment.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without this rewind, ImagePresetFragment would start after the fields already consumed by
      // the loop above.
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * @see [PlayerFragment]
   */
  @StabilityInferred(parameters = 0)
  object PlayerFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.PlayerFragment> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.PlayerFragment {
      var name: String? = null
      var knownName: String? = null
      var shirtNumber: String? = null
      var playerId: String? = null
      var teamId: String? = null
      var position: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Position? = null
      var link: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.Link? = null
      var headShot: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment.HeadShot? = null
      loop@ while(true) {
        // Indices 0 to 7 map to RESPONSE_NAMES in order. Only name uses StringAdapter, so a JSON
        // null there fails, while the other scalars accept null.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> knownName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shirtNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> teamId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Position is read without buffering because its adapter never rewinds. Link and
          // HeadShot below need obj(true).
          5 -> position =
              Position.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> link = Link.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> headShot = HeadShot.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // name is the only required field. Every other field stays null when its key is absent or
      // null.
      return de.dradatec.miasanmia.fanapp.fragment.PlayerFragment(
        name = name!!,
        knownName = knownName,
        shirtNumber = shirtNumber,
        playerId = playerId,
        teamId = teamId,
        position = position,
        link = link,
        headShot = headShot
      )
    }

    /**
     * Every key is written even when its value is null, so a JSON null comes out for absent
     * optional values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.PlayerFragment
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("knownName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.knownName)
      writer.name("shirtNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shirtNumber)
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("position")
      Position.obj().nullable().toJson(writer, customScalarAdapters,
          value.position)
      writer.name("link")
      // obj(true) must stay here as well, so that both directions use the same object wrapper.
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("headShot")
      HeadShot.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.headShot)
    }

    /**
     * Changing the order of this list shifts the indices that the when block in fromJson depends
     * on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "knownName", "shirtNumber", "playerId",
        "teamId", "position", "link", "headShot")
  }
}
