/*
 * Converts the image fragment between JSON and its generated Kotlin model classes, in both
 * directions, using Apollo's streaming JsonReader and JsonWriter. Img decodes the url, alt text
 * and optional preset block, handing the block to TransformationPresets, which hands each of its
 * eight named entries to its own per-entry adapter. Each entry adapter reads its __typename,
 * rewinds the reader and lets the TFPreset fragment adapter read the same object again. That
 * second read is why every entry is wrapped with obj(true), which buffers the object so it can be
 * rewound.
 */
package de.dradatec.widgets.news.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups one stateless Adapter singleton per object level of the image fragment, so they can be
 * passed anywhere an Adapter is expected.
 */
object ImgImpl_ResponseAdapter {
  /**
   * Top-level adapter for the image object. Nothing it calls here opens or closes a JSON object,
   * so the caller must already be inside the image object, for example through obj().
   */
  object Img: Adapter<de.dradatec.widgets.news.fragment.Img> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this order.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("url",
               "alt",
               "transformationPresets")

    /**
     * Keys may arrive in any order, because each one is matched by its position in RESPONSE_NAMES.
     * If a key appears twice, the later value overwrites the earlier one. For
     * {"alt":"a","url":"u"}, selectName gives 1, then 0, then a value outside the list, so the
     * result has transformationPresets = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img {
      // url is decoded by AnyAdapter, so it keeps whatever JSON shape the server sent, not a typed
      // scalar.
      var url: Any? = null
      var alt: String? = null
      var transformationPresets: de.dradatec.widgets.news.fragment.Img.TransformationPresets? = null
      while(true) {
        // Any result other than 0, 1 or 2 ends the loop, and decoding moves on to building the
        // result.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become a null property. obj() is unbuffered here because
          // TransformationPresets reads straight through and never rewinds.
          2 -> transformationPresets =
              TransformationPresets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url and alt are required. If either was never assigned, the !! throws a
      // NullPointerException and no Img is returned. transformationPresets is passed through and
      // may be null.
      return de.dradatec.widgets.news.fragment.Img(
        url = url!!,
        alt = alt!!,
        transformationPresets = transformationPresets
      )
    }

    /**
     * Always writes all three keys in list order, including transformationPresets when it is null.
     * Only the key/value pairs are written; the enclosing braces belong to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)

      // The same obj().nullable() pairing as in fromJson keeps the two directions symmetric: null
      // is written as JSON null, and anything else is wrapped in its own braces.
      writer.name("transformationPresets")
      TransformationPresets.obj().nullable().toJson(writer, customScalarAdapters,
          value.transformationPresets)
    }
  }

  /**
   * Adapter for the block of eight crop presets. Unlike Img, every one of its fields is required
   * when decoding.
   */
  object TransformationPresets: Adapter<de.dradatec.widgets.news.fragment.Img.TransformationPresets> {
    /**
     * The indices 0 to 7 in this list map to the when branches in fromJson, so "portrait" must
     * stay at index 7 to reach the Portrait adapter.
     */
    private val RESPONSE_NAMES: List<String> =
        listOf("sixteenToNine",
               "oneToOne",
               "twoToOne",
               "threeToTwo",
               "nineToTwelve",
               "fullbodyShot",
               "headShot",
               "portrait")

    /**
     * Collects the eight entries in whatever order they arrive, leaving any entry that never
     * appears as null until the final check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.TransformationPresets {
      var sixteenToNine: de.dradatec.widgets.news.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.widgets.news.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.widgets.news.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.widgets.news.fragment.Img.ThreeToTwo? = null
      var nineToTwelve: de.dradatec.widgets.news.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.widgets.news.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.widgets.news.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.widgets.news.fragment.Img.Portrait? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole nested object into a buffer first. This lets the entry
          // adapter call rewind and read the object a second time for the TFPreset fragment.
          0 -> sixteenToNine = SixteenToNine.obj(true).fromJson(reader,
              customScalarAdapters)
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
      // All eight presets are mandatory. One missing entry, such as a response with only seven
      // keys, makes its !! throw and fails the whole decode. No entry can be null here, because
      // none of the adapters is wrapped in nullable().
      return de.dradatec.widgets.news.fragment.Img.TransformationPresets(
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
     * Writes the eight entries in list order, each one wrapped in its own object by obj(true). A
     * field that is null at runtime is not accepted, since none of these adapters are nullable.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.TransformationPresets
    ) {
      // Each writer.name call must come immediately before the matching value write. Swapping the
      // order of two pairs changes only the key order, while dropping one leaves a dangling name.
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
      Portrait.obj(true).toJson(writer, customScalarAdapters, value.portrait)
    }
  }

  /**
   * Entry adapter that combines the object's own __typename with the fields of the TFPreset
   * fragment, both read from the same JSON object.
   */
  object SixteenToNine: Adapter<de.dradatec.widgets.news.fragment.Img.SixteenToNine> {
    /**
     * Only __typename is matched directly. Every other key of the object is left for the fragment
     * adapter to read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.SixteenToNine {
      // selectName returns 0 only for "__typename"; anything else stops the loop with __typename
      // still null.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this object, so the fragment adapter sees every
      // key, including the ones this loop never matched. This works only because the caller
      // buffered the object with obj(true).
      reader.rewind()
      // The fragment is decoded from the same object after the rewind, and its result becomes the
      // tFPreset property.
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw even if the fragment decoded successfully.
      return de.dradatec.widgets.news.fragment.Img.SixteenToNine(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    /**
     * Writes __typename first and then lets the fragment adapter append its own fields into the
     * same object, so both sets of keys end up side by side rather than nested.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.SixteenToNine
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name call comes before this line, because the fragment's fields are written flat into
      // the current object.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Follows the same __typename-then-rewind pattern as SixteenToNine, but for the oneToOne entry.
   */
  object OneToOne: Adapter<de.dradatec.widgets.news.fragment.Img.OneToOne> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.OneToOne {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding here depends on the obj(true) wrapper used in TransformationPresets. Without it,
      // the fragment would start reading after the keys already consumed.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Img.OneToOne(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.OneToOne
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Both OneToOne and every other entry adapter delegate their fields to the one shared
      // TFPreset adapter, so a change to that fragment affects all eight entries at once.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Adapter for the twoToOne entry, reached through index 2 of the TransformationPresets names.
   */
  object TwoToOne: Adapter<de.dradatec.widgets.news.fragment.Img.TwoToOne> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.TwoToOne {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets to the start of the buffered object so the fragment reads every field of the entry
      // again.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Img.TwoToOne(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.TwoToOne
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Adapter for the threeToTwo entry, decoded as a __typename plus the TFPreset fragment from the
   * same object.
   */
  object ThreeToTwo: Adapter<de.dradatec.widgets.news.fragment.Img.ThreeToTwo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The second pass over the object begins here, so __typename is available both to this
      // adapter and, if it reads it, to the fragment.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Img.ThreeToTwo(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.ThreeToTwo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Adapter for the nineToTwelve entry, reached through index 4 of the TransformationPresets
   * names.
   */
  object NineToTwelve: Adapter<de.dradatec.widgets.news.fragment.Img.NineToTwelve> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.NineToTwelve {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment would see only the keys after the last one matched
      // above.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Img.NineToTwelve(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.NineToTwelve
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Adapter for the fullbodyShot entry, which uses the same two-pass decode as the other aspect
   * entries.
   */
  object FullbodyShot: Adapter<de.dradatec.widgets.news.fragment.Img.FullbodyShot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.FullbodyShot {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object so TFPreset can decode the fullbodyShot fields from the start.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Img.FullbodyShot(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.FullbodyShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Adapter for the headShot entry, reached through index 6 of the TransformationPresets names.
   */
  object HeadShot: Adapter<de.dradatec.widgets.news.fragment.Img.HeadShot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.HeadShot {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with the other entries, this relies on the buffering set up by obj(true) in the parent
      // adapter.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Img.HeadShot(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  /**
   * Adapter for the last preset entry, portrait, at index 7. Its structure matches the seven
   * adapters above it.
   */
  object Portrait: Adapter<de.dradatec.widgets.news.fragment.Img.Portrait> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.widgets.news.fragment.Img.Portrait {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds once more so the fragment adapter reads the portrait object from its first key.
      reader.rewind()
      val tfPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)

      return de.dradatec.widgets.news.fragment.Img.Portrait(
        __typename = __typename!!,
        tFPreset = tfPreset
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.widgets.news.fragment.Img.Portrait
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, which mirrors the
      // rewind-and-reread order used in fromJson.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }
}
