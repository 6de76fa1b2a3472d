/*
 * Converts image JSON to and from the Img model and its eight transformation-preset variants,
 * using Apollo's JsonReader and JsonWriter. Img.fromJson reads url, alt and an optional
 * transformationPresets object, and TransformationPresets hands each of its eight keys to a
 * variant adapter wrapped with obj(true). Each variant adapter reads only __typename, rewinds to
 * the start of the same object and lets TFPresetImpl_ResponseAdapter.TFPreset parse the remaining
 * fields from it. That rewind depends on the buffering that obj(true) adds, so the variant
 * adapters must be called through that wrapper. Writing mirrors reading, field by field in the
 * same order.
 */
package de.dradatec.widgets.webradio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ImgImpl_ResponseAdapter {
  public object FullbodyShot : Adapter<de.dradatec.widgets.webradio.fragment.Img.FullbodyShot> {
    /**
     * Only __typename is matched in this first pass, and its position 0 is the index tested in the
     * when below; every other key in the object is read by the TFPreset adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.FullbodyShot {
      // Stays null if the object carries no __typename, and then the !! below throws
      // NullPointerException instead of building a partial model.
      var __typename: String? = null
      // Each pass maps the next key to its index in RESPONSE_NAMES; any other result ends the
      // loop. A repeated __typename simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Puts the reader back at the first key of this same object so the TFPreset adapter sees
      // every field, including those this loop passed over; this works because obj(true) in
      // TransformationPresets supplies a buffered reader that can rewind.
      reader.rewind()
      // tFPreset comes from the same JSON object, not a nested one, so the model pairs __typename
      // with the TFPreset fields read from its siblings.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.webradio.fragment.Img.FullbodyShot(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.FullbodyShot,
    ) {
      // No beginObject here: the obj wrapper around this adapter opens and closes the object, and
      // __typename and the TFPreset fields share that one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the TFPreset fields flat beside __typename, matching the single object that
      // fromJson read twice.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same read, rewind and delegate steps as FullbodyShot; only the model class built at the end
   * differs.
   */
  public object HeadShot : Adapter<de.dradatec.widgets.webradio.fragment.Img.HeadShot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.HeadShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the TFPreset adapter would start after the keys already consumed and
      // miss them.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.webradio.fragment.Img.HeadShot(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.HeadShot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  public object Img : Adapter<de.dradatec.widgets.webradio.fragment.Img> {
    /**
     * The when in fromJson tests indices in this order: 0 is url, 1 is alt, 2 is
     * transformationPresets.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "alt", "transformationPresets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img {
      // url goes through AnyAdapter, so it keeps whatever JSON value arrives as an untyped Any
      // rather than a String.
      var url: Any? = null
      var alt: String? = null
      var transformationPresets: de.dradatec.widgets.webradio.fragment.Img.TransformationPresets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering is enough because TransformationPresets never rewinds;
          // nullable() accepts a JSON null and leaves the field null.
          2 -> transformationPresets =
              TransformationPresets.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // url and alt are required: if either key is absent or null, its !! throws
      // NullPointerException. A missing transformationPresets is allowed and stays null.
      return de.dradatec.widgets.webradio.fragment.Img(
        url = url!!,
        alt = alt!!,
        transformationPresets = transformationPresets
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img,
    ) {
      // Keys are written in the same order fromJson lists them, though reading does not depend on
      // that order.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)

      // The key is written even when value.transformationPresets is null, as a JSON null, so the
      // field survives a write and a later read.
      writer.name("transformationPresets")
      TransformationPresets.obj().nullable().toJson(writer, customScalarAdapters,
          value.transformationPresets)
    }
  }

  /**
   * Same read, rewind and delegate steps as FullbodyShot, building Img.NineToTwelve.
   */
  public object NineToTwelve : Adapter<de.dradatec.widgets.webradio.fragment.Img.NineToTwelve> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.NineToTwelve {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind needs the buffered reader that TransformationPresets creates with obj(true) for
      // key "nineToTwelve".
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.webradio.fragment.Img.NineToTwelve(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.NineToTwelve,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same read, rewind and delegate steps as FullbodyShot, building Img.OneToOne.
   */
  public object OneToOne : Adapter<de.dradatec.widgets.webradio.fragment.Img.OneToOne> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.OneToOne {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The second pass over this object, via the rewind, is where TFPreset reads its fields.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.webradio.fragment.Img.OneToOne(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.OneToOne,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same read, rewind and delegate steps as FullbodyShot, building Img.Portrait.
   */
  public object Portrait : Adapter<de.dradatec.widgets.webradio.fragment.Img.Portrait> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.Portrait {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field TFPreset needs is found here even if it appeared before __typename, because the
      // rewind restarts at the object's first key.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.webradio.fragment.Img.Portrait(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.Portrait,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same read, rewind and delegate steps as FullbodyShot, building Img.SixteenToNine.
   */
  public object SixteenToNine : Adapter<de.dradatec.widgets.webradio.fragment.Img.SixteenToNine> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.SixteenToNine {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader returns to the start of the "sixteenToNine" object before the TFPreset adapter
      // reads it.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.webradio.fragment.Img.SixteenToNine(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.SixteenToNine,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same read, rewind and delegate steps as FullbodyShot, building Img.ThreeToTwo.
   */
  public object ThreeToTwo : Adapter<de.dradatec.widgets.webradio.fragment.Img.ThreeToTwo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other variants, the rewind lets one JSON object feed both __typename and
      // tFPreset.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.webradio.fragment.Img.ThreeToTwo(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.ThreeToTwo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  public object TransformationPresets :
      Adapter<de.dradatec.widgets.webradio.fragment.Img.TransformationPresets> {
    /**
     * Each key's position is the number tested in fromJson, so "threeToTwo" at position 3 fills
     * threeToTwo; reordering this list without changing the when would put variants into the wrong
     * fields.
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.TransformationPresets {
      // All eight start as null and only become non-null when their key is found, which the !!
      // checks at the end rely on.
      var sixteenToNine: de.dradatec.widgets.webradio.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.widgets.webradio.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.widgets.webradio.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.widgets.webradio.fragment.Img.ThreeToTwo? = null
      var nineToTwelve: de.dradatec.widgets.webradio.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.widgets.webradio.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.widgets.webradio.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.widgets.webradio.fragment.Img.Portrait? = null
      // Each variant object is read through obj(true), which buffers it so the variant adapter's
      // rewind can re-read it; an unbuffered wrapper would leave nothing to rewind to.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
      // All eight variants are required: a single missing key makes its !! throw
      // NullPointerException, so an incomplete preset set fails the parse of the whole Img.
      return de.dradatec.widgets.webradio.fragment.Img.TransformationPresets(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.TransformationPresets,
    ) {
      // Each variant is written under its key through obj(true), which wraps it in its own JSON
      // object holding __typename and the TFPreset fields.
      writer.name("sixteenToNine")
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
      // portrait is written last, matching the last name in RESPONSE_NAMES.
      Portrait.obj(true).toJson(writer, customScalarAdapters, value.portrait)
    }
  }

  /**
   * Same read, rewind and delegate steps as FullbodyShot, building Img.TwoToOne.
   */
  public object TwoToOne : Adapter<de.dradatec.widgets.webradio.fragment.Img.TwoToOne> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.webradio.fragment.Img.TwoToOne {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on the buffered "twoToOne" object supplied by obj(true) in
      // TransformationPresets.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.webradio.fragment.Img.TwoToOne(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.widgets.webradio.fragment.Img.TwoToOne,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }
}
