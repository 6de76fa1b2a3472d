/*
 * Converts the JSON of an image object and its set of named presets to Kotlin values and back,
 * through the Apollo runtime's Adapter interface. The Img adapter reads url, alt, caption and an
 * optional transformationPresets object, which the TransformationPresets adapter splits into eight
 * named entries. Each entry adapter reads only __typename itself, then rewinds the reader and
 * hands the same object to TFPresetImpl_ResponseAdapter.TFPreset, so one JSON object is read
 * twice. That rewind works because TransformationPresets wraps every entry adapter with obj(true),
 * which buffers the object first. Writing follows the same path in the opposite direction.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter per generated type. None of them calls beginObject or endObject itself; that
 * is left to the obj() wrapper at the call site, so each fromJson starts just inside an object and
 * each toJson writes only names and values.
 */
object ImgImpl_ResponseAdapter {
  object FullbodyShot: Adapter<de.dradatec.miasanmia.article.fragment.Img.FullbodyShot> {
    /**
     * A name's position in this list is the number selectName returns, so index 0 below stands for
     * "__typename". Adding a name means adding a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.FullbodyShot {
      var __typename: String? = null
      // Reads fields until selectName returns a value with no branch. A repeated __typename simply
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter sees every
      // field, including those the loop just passed. This needs a buffered reader, which the
      // obj(true) wrapper in TransformationPresets supplies. A reader streaming straight from the
      // response source cannot go back.
      reader.rewind()
      // The fragment adapter parses the preset's own fields from the same object. Its result is
      // kept whole as tFPreset instead of being spread into fields of this class.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, the !! throws NullPointerException, and the exception
      // propagates out of fromJson instead of yielding a partial value.
      return de.dradatec.miasanmia.article.fragment.Img.FullbodyShot(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    /**
     * Writes into an object the caller has already opened: first __typename, then the fragment's
     * fields through TFPreset.toJson. Both land side by side in one JSON object, which matches the
     * shape fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.FullbodyShot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Same two-pass read and flat write as FullbodyShot, used for the headShot entry.
   */
  object HeadShot: Adapter<de.dradatec.miasanmia.article.fragment.Img.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.HeadShot {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.HeadShot(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.HeadShot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Top-level adapter for the image. It never rewinds, so unlike the preset entries it does not
   * depend on a buffered reader.
   */
  object Img: Adapter<de.dradatec.miasanmia.article.fragment.Img> {
    /**
     * Indices 0 to 3 in this list map, in order, to url, alt, caption and transformationPresets in
     * the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption",
        "transformationPresets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img {
      // These nullable locals record whether each field was seen. url is typed Any because
      // AnyAdapter returns whatever JSON value is present, such as a string, number, map or list.
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null
      var transformationPresets: de.dradatec.miasanmia.article.fragment.Img.TransformationPresets? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // caption may be JSON null or absent, and in either case it stays null. No check follows
          // for it.
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around TransformationPresets.fromJson, and
          // nullable() lets a JSON null pass as a Kotlin null. It is left unbuffered because
          // TransformationPresets never rewinds.
          3 -> transformationPresets =
              TransformationPresets.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // url and alt are required: if either never appeared, its !! throws NullPointerException.
      // caption and transformationPresets are passed through even when null.
      return de.dradatec.miasanmia.article.fragment.Img(
        url = url!!,
        alt = alt!!,
        caption = caption,
        transformationPresets = transformationPresets
      )
    }

    /**
     * Writes all four names on every call. A null caption or null presets value therefore still
     * appears as an explicit JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("transformationPresets")
      TransformationPresets.obj().nullable().toJson(writer,
          customScalarAdapters, value.transformationPresets)
    }
  }

  /**
   * Handles the nineToTwelve entry the same way: typename first, then a rewound pass for the
   * fragment.
   */
  object NineToTwelve: Adapter<de.dradatec.miasanmia.article.fragment.Img.NineToTwelve> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.NineToTwelve {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.NineToTwelve(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.NineToTwelve) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * The oneToOne entry. Like its siblings, it relies on the caller having buffered the object
   * before fromJson runs.
   */
  object OneToOne: Adapter<de.dradatec.miasanmia.article.fragment.Img.OneToOne> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.OneToOne {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.OneToOne(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.OneToOne) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * The portrait entry, with the same read, rewind and fragment steps as the other entries.
   */
  object Portrait: Adapter<de.dradatec.miasanmia.article.fragment.Img.Portrait> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.Portrait {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.Portrait(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.Portrait) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * The sixteenToNine entry. Its toJson writes __typename ahead of the fragment fields, just as
   * the other entries do.
   */
  object SixteenToNine: Adapter<de.dradatec.miasanmia.article.fragment.Img.SixteenToNine> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.SixteenToNine {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.SixteenToNine(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.SixteenToNine) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * The threeToTwo entry. A missing __typename here also ends parsing of the enclosing presets
   * object with an exception.
   */
  object ThreeToTwo: Adapter<de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Reads the object that holds all eight named presets. Each value goes through its own entry
   * adapter wrapped in obj(true).
   */
  object TransformationPresets: Adapter<de.dradatec.miasanmia.article.fragment.Img.TransformationPresets> {
    /**
     * The when branches 0 to 7 follow this exact order. Reordering the list without the branches
     * would send an entry to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("sixteenToNine", "oneToOne", "twoToOne",
        "threeToTwo", "nineToTwelve", "fullbodyShot", "headShot", "portrait")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.TransformationPresets {
      // Every local starts at null so the return can tell which entries never appeared.
      var sixteenToNine: de.dradatec.miasanmia.article.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.miasanmia.article.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.miasanmia.article.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.miasanmia.article.fragment.Img.ThreeToTwo? = null
      var nineToTwelve: de.dradatec.miasanmia.article.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.miasanmia.article.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.miasanmia.article.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.miasanmia.article.fragment.Img.Portrait? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the entry's whole object before SixteenToNine.fromJson runs, and
          // that buffer is what lets the entry adapter call rewind. Passing false here would make
          // that rewind fail.
          0 -> sixteenToNine =
              SixteenToNine.obj(true).fromJson(reader, customScalarAdapters)
          1 -> oneToOne = OneToOne.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> twoToOne = TwoToOne.obj(true).fromJson(reader,
              customScalarAdapters)
          3 -> threeToTwo =
              ThreeToTwo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> nineToTwelve =
              NineToTwelve.obj(true).fromJson(reader, customScalarAdapters)
          5 -> fullbodyShot =
              FullbodyShot.obj(true).fromJson(reader, customScalarAdapters)
          6 -> headShot = HeadShot.obj(true).fromJson(reader,
              customScalarAdapters)
          7 -> portrait = Portrait.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // All eight entries are required. For example, a response listing only seven of them leaves
      // one local null, and its !! throws NullPointerException even though the enclosing
      // transformationPresets field is itself nullable.
      return de.dradatec.miasanmia.article.fragment.Img.TransformationPresets(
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
     * Emits the entries in the same fixed order as RESPONSE_NAMES. Each goes inside its own
     * object, which the obj wrapper opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.TransformationPresets) {
      writer.name("sixteenToNine")
      SixteenToNine.obj(true).toJson(writer, customScalarAdapters,
          value.sixteenToNine)
      writer.name("oneToOne")
      OneToOne.obj(true).toJson(writer, customScalarAdapters, value.oneToOne)
      writer.name("twoToOne")
      TwoToOne.obj(true).toJson(writer, customScalarAdapters,
          value.twoToOne)
      writer.name("threeToTwo")
      ThreeToTwo.obj(true).toJson(writer, customScalarAdapters,
          value.threeToTwo)
      writer.name("nineToTwelve")
      NineToTwelve.obj(true).toJson(writer, customScalarAdapters,
          value.nineToTwelve)
      writer.name("fullbodyShot")
      FullbodyShot.obj(true).toJson(writer, customScalarAdapters,
          value.fullbodyShot)
      writer.name("headShot")
      HeadShot.obj(true).toJson(writer, customScalarAdapters, value.headShot)
      writer.name("portrait")
      Portrait.obj(true).toJson(writer, customScalarAdapters, value.portrait)
    }
  }

  /**
   * The twoToOne entry, read and written like the other seven. As with them, fromJson assumes a
   * buffered reader.
   */
  object TwoToOne: Adapter<de.dradatec.miasanmia.article.fragment.Img.TwoToOne> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.Img.TwoToOne {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without the buffering done by obj(true), this rewind would fail, since the loop above may
      // already have moved past fields that TFPreset needs.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.Img.TwoToOne(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.article.fragment.Img.TwoToOne) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }
}
