/*
 * Converts image data between JSON and Kotlin model objects for the Apollo runtime. Img reads and
 * writes url, alt and an optional transformationPresets object. TransformationPresets handles
 * eight required named presets, each through its own adapter. Each preset adapter reads one
 * buffered JSON object twice: first for __typename, then, after a rewind, for the
 * TFPresetImpl_ResponseAdapter.TFPreset fragment fields. Writing emits fields in a fixed order,
 * and the obj wrappers open and close the nested objects.
 */
package de.dradatec.widgets.lineup.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless adapter object per model type, and the objects call each other by name. Img
 * reaches the preset adapters only through TransformationPresets.
 */
public object ImgImpl_ResponseAdapter {
  public object Img : Adapter<de.dradatec.widgets.lineup.fragment.Img> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches in
     * fromJson must follow the same order. Reordering the list without the branches would, for
     * example, store url into alt.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "alt",
      "transformationPresets"
    )

    /**
     * Fields may arrive in any order, since each one is dispatched by name, and a name seen twice
     * keeps its last value. For {"alt":"x","url":"u"} the loop gets index 1, then 0, then stops
     * when selectName reports no further listed name.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img {
      var url: Any? = null
      var alt: String? = null
      var transformationPresets: de.dradatec.widgets.lineup.fragment.Img.TransformationPresets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is read with AnyAdapter, so whatever JSON value is present is kept as an untyped
          // value; it is not checked to be a string.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough here because TransformationPresets reads
          // straight through and never rewinds. nullable() turns a JSON null into a Kotlin null.
          2 -> transformationPresets =
              TransformationPresets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url and alt are required: if either never appeared, its !! throws NullPointerException and
      // the whole parse fails. A missing transformationPresets simply stays null.
      return de.dradatec.widgets.lineup.fragment.Img(
        url = url!!,
        alt = alt!!,
        transformationPresets = transformationPresets
      )
    }

    /**
     * Writes the three fields as name/value pairs into an object that the caller has already
     * opened, and does not close it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.lineup.fragment.Img,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)

      writer.name("transformationPresets")
      // A null transformationPresets is written as an explicit JSON null, not left out, because
      // the name is written before the nullable wrapper sees the value.
      TransformationPresets.obj().nullable().toJson(writer, customScalarAdapters, value.transformationPresets)
    }
  }

  public object TransformationPresets : Adapter<de.dradatec.widgets.lineup.fragment.Img.TransformationPresets> {
    /**
     * The same index contract as Img's list: positions 0 to 7 must match the when branches in
     * fromJson below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "sixteenToNine",
      "oneToOne",
      "twoToOne",
      "threeToTwo",
      "nineToTwelve",
      "fullbodyShot",
      "headShot",
      "portrait"
    )

    /**
     * All eight presets are required, and each one arrives as a nested object parsed by its own
     * adapter through an obj(true) wrapper.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.TransformationPresets {
      var sixteenToNine: de.dradatec.widgets.lineup.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.widgets.lineup.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.widgets.lineup.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.widgets.lineup.fragment.Img.ThreeToTwo? = null
      var nineToTwelve: de.dradatec.widgets.lineup.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.widgets.lineup.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.widgets.lineup.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.widgets.lineup.fragment.Img.Portrait? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object in memory before the preset adapter runs. This
          // buffering is what lets that adapter call reader.rewind() and read the same object a
          // second time.
          0 -> sixteenToNine = SixteenToNine.obj(true).fromJson(reader, customScalarAdapters)
          1 -> oneToOne = OneToOne.obj(true).fromJson(reader, customScalarAdapters)
          2 -> twoToOne = TwoToOne.obj(true).fromJson(reader, customScalarAdapters)
          3 -> threeToTwo = ThreeToTwo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> nineToTwelve = NineToTwelve.obj(true).fromJson(reader, customScalarAdapters)
          5 -> fullbodyShot = FullbodyShot.obj(true).fromJson(reader, customScalarAdapters)
          6 -> headShot = HeadShot.obj(true).fromJson(reader, customScalarAdapters)
          7 -> portrait = Portrait.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing any of the eight preset names fails here with NullPointerException,
      // even when the other seven were parsed.
      return de.dradatec.widgets.lineup.fragment.Img.TransformationPresets(
        sixteenToNine = sixteenToNine!!,
        oneToOne = oneToOne!!,
        twoToOne = twoToOne!!,
        threeToTwo = threeToTwo!!,
        nineToTwelve = nineToTwelve!!,
        fullbodyShot = fullbodyShot!!,
        headShot = headShot!!,
        portrait = portrait!!
      )
    }

    /**
     * Emits every preset in the same order as RESPONSE_NAMES. The model holds each preset as
     * non-null, so there is no null branch.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.lineup.fragment.Img.TransformationPresets,
    ) {
      writer.name("sixteenToNine")
      // The same obj(true) wrapper as on read opens and closes the nested object around the preset
      // adapter's output.
      SixteenToNine.obj(true).toJson(writer, customScalarAdapters, value.sixteenToNine)

      writer.name("oneToOne")
      OneToOne.obj(true).toJson(writer, customScalarAdapters, value.oneToOne)

      writer.name("twoToOne")
      TwoToOne.obj(true).toJson(writer, customScalarAdapters, value.twoToOne)

      writer.name("threeToTwo")
      ThreeToTwo.obj(true).toJson(writer, customScalarAdapters, value.threeToTwo)

      writer.name("nineToTwelve")
      NineToTwelve.obj(true).toJson(writer, customScalarAdapters, value.nineToTwelve)

      writer.name("fullbodyShot")
      FullbodyShot.obj(true).toJson(writer, customScalarAdapters, value.fullbodyShot)

      writer.name("headShot")
      HeadShot.obj(true).toJson(writer, customScalarAdapters, value.headShot)

      writer.name("portrait")
      Portrait.obj(true).toJson(writer, customScalarAdapters, value.portrait)
    }
  }

  /**
   * Builds a preset from a single JSON object that carries both its own __typename and the fields
   * of the TFPreset fragment.
   */
  public object SixteenToNine : Adapter<de.dradatec.widgets.lineup.fragment.Img.SixteenToNine> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.SixteenToNine {
      var __typename: String? = null
      // This first pass only captures __typename. The fragment's fields are read later, in a
      // second pass over the same object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object, which works only because
      // TransformationPresets wrapped this adapter with obj(true). Without the rewind, the
      // fragment adapter would start where the first loop stopped and miss the object's fields.
      reader.rewind()
      // The fragment adapter parses the whole object again, and its result is stored as one nested
      // value on the model.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Img.SixteenToNine(
        __typename = __typename!!,
        TFPreset = tFPreset
      )
    }

    /**
     * There is no beginObject here: __typename and the fragment's fields go flat into the one
     * object opened by the caller, mirroring how fromJson read them from one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Img.SixteenToNine,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object right after __typename, so the output
      // is one flat JSON object rather than a nested one.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read as SixteenToNine; only the model type that is built differs.
   */
  public object OneToOne : Adapter<de.dradatec.widgets.lineup.fragment.Img.OneToOne> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.OneToOne {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the obj(true) buffering that TransformationPresets applies to the
      // oneToOne field.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Img.OneToOne(
        __typename = __typename!!,
        TFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Img.OneToOne,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same typename-then-fragment pattern, used for the twoToOne entry.
   */
  public object TwoToOne : Adapter<de.dradatec.widgets.lineup.fragment.Img.TwoToOne> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.TwoToOne {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the buffering that TransformationPresets applies to the twoToOne field.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Img.TwoToOne(
        __typename = __typename!!,
        TFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Img.TwoToOne,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read, used for the threeToTwo entry.
   */
  public object ThreeToTwo : Adapter<de.dradatec.widgets.lineup.fragment.Img.ThreeToTwo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the obj(true) buffering that TransformationPresets applies to the
      // threeToTwo field.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Img.ThreeToTwo(
        __typename = __typename!!,
        TFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Img.ThreeToTwo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read, used for the nineToTwelve entry.
   */
  public object NineToTwelve : Adapter<de.dradatec.widgets.lineup.fragment.Img.NineToTwelve> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.NineToTwelve {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the obj(true) buffering that TransformationPresets applies to the
      // nineToTwelve field.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Img.NineToTwelve(
        __typename = __typename!!,
        TFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Img.NineToTwelve,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read, used for the fullbodyShot entry.
   */
  public object FullbodyShot : Adapter<de.dradatec.widgets.lineup.fragment.Img.FullbodyShot> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.FullbodyShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the obj(true) buffering that TransformationPresets applies to the
      // fullbodyShot field.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Img.FullbodyShot(
        __typename = __typename!!,
        TFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Img.FullbodyShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read, used for the headShot entry.
   */
  public object HeadShot : Adapter<de.dradatec.widgets.lineup.fragment.Img.HeadShot> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.HeadShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the obj(true) buffering that TransformationPresets applies to the headShot
      // field.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Img.HeadShot(
        __typename = __typename!!,
        TFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Img.HeadShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }

  /**
   * Same two-pass read, used for the portrait entry, the last of the eight presets.
   */
  public object Portrait : Adapter<de.dradatec.widgets.lineup.fragment.Img.Portrait> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.widgets.lineup.fragment.Img.Portrait {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding needs the obj(true) buffering that TransformationPresets applies to the portrait
      // field.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.widgets.lineup.fragment.Img.Portrait(
        __typename = __typename!!,
        TFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.lineup.fragment.Img.Portrait,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Like the other preset writers, this puts the fragment's fields in the same object right
      // after __typename.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.TFPreset)
    }
  }
}
