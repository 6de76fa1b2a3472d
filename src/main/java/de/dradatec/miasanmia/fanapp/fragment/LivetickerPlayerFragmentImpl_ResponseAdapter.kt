/*
 * Converts live-ticker player data between JSON and the LivetickerPlayerFragment model, together
 * with its nested gif and image objects. The top adapter reads scalars directly and hands gif and
 * image to the Gif and Image adapters, and Image hands its inner object to Image1. Each fromJson
 * gathers values in local variables while walking the object's names, then builds the model and
 * throws if a required field never arrived. Each toJson writes its names in a fixed order without
 * opening or closing the object itself.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LivetickerPlayerFragmentImpl_ResponseAdapter {
  public object LivetickerPlayerFragment :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment> {
    /**
     * selectName returns the position of the matched name in this list, so the order here must
     * match the numbered branches in fromJson; reordering one without the other would store values
     * in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "number", "isFcbPlayer", "gif",
        "image")

    /**
     * The reader must already be inside the object, which obj() arranges for nested use. A name
     * seen twice keeps its last value. For {"name":"A","number":9}, id, isFcbPlayer, gif and image
     * stay null; without "number", the !! below throws NullPointerException.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment {
      var _id: String? = null
      var _name: String? = null
      var _number: Int? = null
      var _isFcbPlayer: Boolean? = null
      var _gif: de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Gif? = null
      var _image: de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image? = null
      // The loop ends once selectName returns an index not handled below, which is how it signals
      // that no further listed name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isFcbPlayer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to a Kotlin null without entering the object; obj() opens
          // and closes the nested object around the Gif adapter.
          4 -> _gif = Gif.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name and number are forced with !!, so they must have been read; the other four
      // fields may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment(
        id = _id,
        name = _name!!,
        number = _number!!,
        isFcbPlayer = _isFcbPlayer,
        gif = _gif,
        image = _image
      )
    }

    /**
     * Writes all six fields, nulls included, in RESPONSE_NAMES order; the caller must begin the
     * enclosing object before this and end it afterwards.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("isFcbPlayer")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFcbPlayer)

      writer.name("gif")
      Gif.obj().nullable().toJson(writer, customScalarAdapters, value.gif)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Gif : Adapter<de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Gif> {
    public val RESPONSE_NAMES: List<String> = listOf("gif")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Gif {
      var _gif: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _gif = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Gif(
        gif = _gif!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Gif,
    ) {
      writer.name("gif")
      StringAdapter.toJson(writer, customScalarAdapters, value.gif)
    }
  }

  /**
   * The JSON nests twice here: the player's image value is an object whose image field is another
   * object holding the url.
   */
  public object Image :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image {
      var _image: de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the player's gif and image fields, this nested object is not wrapped in
          // nullable().
          0 -> _image = Image1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image(
        image = _image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image,
    ) {
      writer.name("image")
      Image1.obj().toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Image1 :
      Adapter<de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image1 {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required; if the object lacks it, !! throws NullPointerException.
      return de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image1(
        url = _url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.LivetickerPlayerFragment.Image1,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
