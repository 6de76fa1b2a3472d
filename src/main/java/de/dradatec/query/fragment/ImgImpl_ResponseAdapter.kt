/*
 * Converts the Img fragment's model classes to and from JSON. Img reads url, alt and an optional
 * transformationPresets object, and TransformationPresets reads nine required named entries
 * through nine small adapters. Each of those small adapters reads only __typename itself. It then
 * rewinds and lets TFPresetImpl_ResponseAdapter.TFPreset read the rest of the same JSON object.
 * When writing, each writes __typename and lets that adapter append its fields to the same object,
 * so reading and writing mirror each other.
 */
package de.dradatec.query.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter object per model class, and the objects refer to each other by name. Kotlin
 * resolves nested objects regardless of declaration order, so TransformationPresets can use
 * TwoToOne even though TwoToOne is declared below it.
 */
object ImgImpl_ResponseAdapter {
  /**
   * Reads one preset entry in two passes over the same object, so it needs a reader that can
   * rewind. TransformationPresets provides one by wrapping this adapter in obj(true).
   */
  object FourToThree: Adapter<de.dradatec.query.fragment.Img.FourToThree> {
    /**
     * Only __typename is looked up directly, and every other key is left for the TFPreset
     * adapter's second pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.FourToThree {
      // This starts as null so that a missing key is caught by the !! below, which throws a
      // NullPointerException instead of building a value without a type name.
      var __typename: String? = null
      loop@while (true) {
        // Keys not in RESPONSE_NAMES never produce 0. Any result other than 0 ends the first pass,
        // and a repeated __typename simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      // Example: for {"__typename":"Preset","width":800}, the first pass stores "Preset" and
      // stops. After the rewind, the TFPreset adapter starts again at the first key and picks out
      // whatever fields it lists.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.query.fragment.Img.FourToThree(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    /**
     * This method never calls beginObject or endObject. The obj wrapper in TransformationPresets
     * opens and closes the JSON object, and this method only fills it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.FourToThree) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields land in the same object
      // beside __typename. This mirrors the rewind in fromJson.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Has the same two-pass shape as FourToThree, and only the model class differs. A change to how
   * one preset adapter reads or writes needs the same change in the other eight to stay
   * consistent.
   */
  object FullbodyShot: Adapter<de.dradatec.query.fragment.Img.FullbodyShot> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.FullbodyShot {
      var __typename: String? = null
      // The loop always ends once selectName reports something other than 0. Unknown keys
      // therefore never stop the read early or cause an error here.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      // The TFPreset result is passed straight into the constructor with no null check.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.query.fragment.Img.FullbodyShot(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    /**
     * Writing __typename first and the fragment fields after it gives the output object the same
     * keys that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.FullbodyShot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Another preset entry adapter. Like the others, it depends on the buffered reader that
   * TransformationPresets supplies for the rewind.
   */
  object HeadShot: Adapter<de.dradatec.query.fragment.Img.HeadShot> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.HeadShot {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      // The rewind before this call lets the fragment adapter see __typename and every other key
      // again from the start.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.query.fragment.Img.HeadShot(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    /**
     * The surrounding obj(true) wrapper decides where this object begins and ends, so this method
     * must not write a name for the fragment part.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.HeadShot) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Top-level adapter for the fragment. Unlike the nine preset adapters, it reads all its own keys
   * in one pass and never rewinds.
   */
  object Img: Adapter<de.dradatec.query.fragment.Img> {
    /**
     * selectName returns the index in this list. The when branches 0, 1 and 2 below must therefore
     * stay aligned with this order.
     */
    private val RESPONSE_NAMES = listOf("url", "alt", "transformationPresets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img {
      // url is read with AnyAdapter, so the JSON value is kept in whatever generic form that
      // adapter produces rather than as a typed string. It is still required, as the !! below
      // shows.
      var url: Any? = null
      var alt: String? = null
      var transformationPresets: de.dradatec.query.fragment.Img.TransformationPresets? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() is used here without the buffered flag, since nothing inside
          // TransformationPresets' own loop rewinds. nullable() turns a JSON null into a null
          // field instead of an error.
          2 -> transformationPresets = TransformationPresets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // url and alt throw if they are missing. transformationPresets is the only field allowed to
      // be absent, and then it stays null.
      return de.dradatec.query.fragment.Img(
        url = url!!,
        alt = alt!!,
        transformationPresets = transformationPresets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)

      // The key is written even when the value is null, and nullable() then writes a JSON null for
      // it.
      writer.name("transformationPresets")
      TransformationPresets.obj().nullable().toJson(writer, customScalarAdapters, value.transformationPresets)

    }
  }

  /**
   * Preset entry adapter with the same first pass, rewind and fragment read as FourToThree.
   */
  object NineToTwelve: Adapter<de.dradatec.query.fragment.Img.NineToTwelve> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.NineToTwelve {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      // If the rewind above were removed, this call would start at the end of the object and miss
      // every field of the fragment.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.query.fragment.Img.NineToTwelve(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.NineToTwelve) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Preset entry adapter that follows the same rules. The value must arrive as a JSON object that
   * the buffered wrapper can replay.
   */
  object OneToOne: Adapter<de.dradatec.query.fragment.Img.OneToOne> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.OneToOne {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      // Fails with a NullPointerException when the object had no __typename key. The TFPreset part
      // has already been read by then.
      return de.dradatec.query.fragment.Img.OneToOne(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.OneToOne) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Preset entry adapter. Its __typename check and fragment read work exactly as in the other
   * eight.
   */
  object Portrait: Adapter<de.dradatec.query.fragment.Img.Portrait> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.Portrait {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.query.fragment.Img.Portrait(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.Portrait) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Preset entry adapter stored under the sixteenToNine key of TransformationPresets.
   */
  object SixteenToNine: Adapter<de.dradatec.query.fragment.Img.SixteenToNine> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.SixteenToNine {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.query.fragment.Img.SixteenToNine(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    /**
     * Output here goes into the buffered object that TransformationPresets opened under the
     * sixteenToNine key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.SixteenToNine) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Preset entry adapter stored under the threeToTwo key of TransformationPresets.
   */
  object ThreeToTwo: Adapter<de.dradatec.query.fragment.Img.ThreeToTwo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.query.fragment.Img.ThreeToTwo(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.ThreeToTwo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Holds nine required entries, one per preset key. Each entry goes through obj(true) because its
   * adapter reads the same object twice.
   */
  object TransformationPresets: Adapter<de.dradatec.query.fragment.Img.TransformationPresets> {
    /**
     * This order only has to match the when branches 0 to 8. selectName matches by name, so keys
     * may arrive in any order in the incoming JSON.
     */
    private val RESPONSE_NAMES = listOf("sixteenToNine", "oneToOne", "twoToOne", "threeToTwo", "fourToThree", "nineToTwelve", "fullbodyShot", "headShot", "portrait")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.TransformationPresets {
      var sixteenToNine: de.dradatec.query.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.query.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.query.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.query.fragment.Img.ThreeToTwo? = null
      var fourToThree: de.dradatec.query.fragment.Img.FourToThree? = null
      var nineToTwelve: de.dradatec.query.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.query.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.query.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.query.fragment.Img.Portrait? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before the inner adapter runs. This is what
          // lets reader.rewind() work inside SixteenToNine and the other eight adapters.
          0 -> sixteenToNine = SixteenToNine.obj(true).fromJson(reader, customScalarAdapters)
          1 -> oneToOne = OneToOne.obj(true).fromJson(reader, customScalarAdapters)
          2 -> twoToOne = TwoToOne.obj(true).fromJson(reader, customScalarAdapters)
          3 -> threeToTwo = ThreeToTwo.obj(true).fromJson(reader, customScalarAdapters)
          4 -> fourToThree = FourToThree.obj(true).fromJson(reader, customScalarAdapters)
          5 -> nineToTwelve = NineToTwelve.obj(true).fromJson(reader, customScalarAdapters)
          6 -> fullbodyShot = FullbodyShot.obj(true).fromJson(reader, customScalarAdapters)
          7 -> headShot = HeadShot.obj(true).fromJson(reader, customScalarAdapters)
          8 -> portrait = Portrait.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Every entry is required, so a response missing even one of the nine keys throws at that
      // key's !! and no TransformationPresets is built.
      return de.dradatec.query.fragment.Img.TransformationPresets(
        sixteenToNine = sixteenToNine!!,
        oneToOne = oneToOne!!,
        twoToOne = twoToOne!!,
        threeToTwo = threeToTwo!!,
        fourToThree = fourToThree!!,
        nineToTwelve = nineToTwelve!!,
        fullbodyShot = fullbodyShot!!,
        headShot = headShot!!,
        portrait = portrait!!
      )
    }

    /**
     * Writes the nine keys in a fixed order matching RESPONSE_NAMES. Each value goes through
     * obj(true) so that the inner adapter and the TFPreset adapter write into one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.TransformationPresets) {
      writer.name("sixteenToNine")
      SixteenToNine.obj(true).toJson(writer, customScalarAdapters, value.sixteenToNine)

      writer.name("oneToOne")
      OneToOne.obj(true).toJson(writer, customScalarAdapters, value.oneToOne)

      writer.name("twoToOne")
      TwoToOne.obj(true).toJson(writer, customScalarAdapters, value.twoToOne)

      writer.name("threeToTwo")
      ThreeToTwo.obj(true).toJson(writer, customScalarAdapters, value.threeToTwo)

      writer.name("fourToThree")
      FourToThree.obj(true).toJson(writer, customScalarAdapters, value.fourToThree)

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
   * Declared last but used by TransformationPresets above. Otherwise it is the same two-pass
   * preset entry adapter as the rest.
   */
  object TwoToOne: Adapter<de.dradatec.query.fragment.Img.TwoToOne> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.query.fragment.Img.TwoToOne {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The TFPreset fragment reads its fields from the same object, so start over
      reader.rewind()
      // Reads the fragment from the start of the rewound object, including keys that the first
      // pass skipped.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.query.fragment.Img.TwoToOne(
        __typename = __typename!!,
        tFPreset = tFPreset
      )
    }

    /**
     * Mirrors fromJson: writes __typename first, then the fragment's fields into the same object
     * without a separating name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.query.fragment.Img.TwoToOne) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }
}
