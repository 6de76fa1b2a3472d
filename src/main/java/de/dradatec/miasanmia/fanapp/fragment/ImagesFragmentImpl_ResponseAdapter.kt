/*
 * Converts the JSON for an image fragment to and from Kotlin objects using Apollo adapters. The
 * outer ImagesFragment adapter reads the scalar fields and passes the optional
 * transformationPresets object to TransformationPresets. That adapter reads ten required preset
 * entries, each through its own small adapter. Each preset adapter reads only __typename itself,
 * rewinds the buffered object and lets ImagePresetsFragmentImpl_ResponseAdapter read the whole
 * object again, so one JSON object fills two Kotlin values. In every adapter, the position of a
 * name in RESPONSE_NAMES is its branch number in fromJson, and toJson writes those names in the
 * same order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ImagesFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the top-level image fields. None of the adapters here opens or closes the
   * JSON object; the obj() wrapper around them does, so callers must use that wrapper.
   */
  @Suppress("DEPRECATION")
  object ImagesFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment> {
    /**
     * Keys may arrive in any order because each selectName result is matched by index. If a key
     * appears twice, the later value overwrites the earlier one, since each branch just reassigns
     * its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment {
      // Each local stays null until its key is read, so a missing required field fails at the !!
      // checks below, not inside the loop.
      var url: Any? = null
      var alt: String? = null
      var caption: String? = null
      var origWidth: Int? = null
      var origHeight: Int? = null
      var transformationPresets: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TransformationPresets? = null

      // Runs until selectName returns something outside 0 to 5, which the else branch treats as
      // the end of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter accepts whatever JSON value is present (string, number, object or list), so
          // url keeps no fixed type here.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = StringAdapter.fromJson(reader, customScalarAdapters)
          // caption is the only string read with the nullable adapter, so a JSON null leaves it
          // null. alt at index 1 goes through StringAdapter and must be a non-null string.
          2 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> origWidth = IntAdapter.fromJson(reader, customScalarAdapters)
          // Example: {"url":"a.jpg","alt":"x","origWidth":800,"origHeight":450} hits branches 0,
          // 1, 3 and 4. It leaves caption and transformationPresets null and still builds a valid
          // fragment.
          4 -> origHeight = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() adds the object start and end around the preset adapter, and nullable() turns a
          // JSON null into a null property instead of a failure. This wrapper is unbuffered
          // because TransformationPresets itself never rewinds.
          5 -> transformationPresets =
              TransformationPresets.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The !! checks make url, alt, origWidth and origHeight required. If any of the four was
      // absent, construction throws here and no partial fragment is returned.
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment(
        url = url!!,
        alt = alt!!,
        caption = caption,
        origWidth = origWidth!!,
        origHeight = origHeight!!,
        transformationPresets = transformationPresets
      )
    }

    /**
     * Writes the six fields as name/value pairs into an object the caller has already opened, in
     * RESPONSE_NAMES order. caption and transformationPresets are written even when they are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("alt")
      StringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("caption")
      // A null caption is written as a JSON null, so the key appears in the output even if it was
      // missing from the input.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("origWidth")
      IntAdapter.toJson(writer, customScalarAdapters, value.origWidth)
      writer.name("origHeight")
      IntAdapter.toJson(writer, customScalarAdapters, value.origHeight)
      writer.name("transformationPresets")
      // Mirrors the read side: a null transformationPresets becomes null, otherwise the ten preset
      // entries are written as a nested object.
      TransformationPresets.obj().nullable().toJson(writer, customScalarAdapters,
          value.transformationPresets)
    }

    /**
     * The order matters: each name's index is its branch number in fromJson. Inserting or
     * reordering a name without updating the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "alt", "caption", "origWidth",
        "origHeight", "transformationPresets")
  }

  /**
   * Reads one preset entry that is both a typed object carrying __typename and an
   * ImagePresetsFragment, with both values taken from the same JSON object.
   */
  @Suppress("DEPRECATION")
  object HeadShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.HeadShot> {
    /**
     * The rewind below depends on a buffered reader. TransformationPresets supplies one by
     * wrapping this adapter in obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.HeadShot {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      // Reads __typename while it is the next matching key. The loop stops at the first selectName
      // result other than 0, and the rest of the object is left for the fragment adapter after the
      // rewind.
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      // The fragment adapter sees every key again, including __typename and any keys that came
      // before it, and builds its own value from the full object.
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename, even when the fragment fields parsed.
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.HeadShot(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same open object.
     * The output is one flat object, not a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes before this, so the fragment's keys sit beside __typename rather
      // than under a key of their own.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    /**
     * Holds only __typename, so selectName can return 0 for that key alone.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the oneToOne entry, index 4 in TransformationPresets.RESPONSE_NAMES, using the same
   * two-pass read as HeadShot.
   */
  @Suppress("DEPRECATION")
  object OneToOne : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.OneToOne> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.OneToOne {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      // Any selectName result other than 0 ends this loop. Keys past this point are read only by
      // the fragment adapter after the rewind.
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.OneToOne(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.OneToOne
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are appended after __typename inside the object that obj(true) opened
      // around this adapter.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the sixteenToNine entry, index 0 in TransformationPresets.RESPONSE_NAMES and the first
   * name that adapter checks.
   */
  @Suppress("DEPRECATION")
  object SixteenToNine : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.SixteenToNine> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.SixteenToNine {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      // Reading restarts at the beginning of the rewound object, so the fragment adapter is not
      // affected by how far the __typename loop got.
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      // Construction fails only on a missing __typename; the fragment value comes straight from
      // the second pass.
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.SixteenToNine(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.SixteenToNine
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the threeToTwo entry, index 2 in the presets list. Its behavior matches the other preset
   * adapters exactly.
   */
  @Suppress("DEPRECATION")
  object ThreeToTwo : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.ThreeToTwo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.ThreeToTwo {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      // Both passes read the same buffered object, so __typename is available to the fragment
      // adapter as well.
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.ThreeToTwo(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.ThreeToTwo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writing does not rewind or buffer here. Any buffering of the written object happens in the
      // obj(true) wrapper that calls this.
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the fullbodyShot entry, index 7 in the presets list.
   */
  @Suppress("DEPRECATION")
  object FullbodyShot : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FullbodyShot> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FullbodyShot {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      // Without the rewind just above, this call would start wherever the __typename loop left the
      // reader, not at the start of the object.
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      // Example: an entry whose JSON lacks __typename parses its fragment fields, then throws at
      // __typename!! here.
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FullbodyShot(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FullbodyShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the twoToOne entry, index 1 in the presets list.
   */
  @Suppress("DEPRECATION")
  object TwoToOne : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TwoToOne> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TwoToOne {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      // The value assigned here comes entirely from the second pass over the object.
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TwoToOne(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TwoToOne
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the nineToSixteen entry, index 6 in the presets list.
   */
  @Suppress("DEPRECATION")
  object NineToSixteen : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToSixteen> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToSixteen {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      // Keeps both the raw __typename and the fragment value, so toJson can write both back out.
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToSixteen(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToSixteen
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the portrait entry, index 9 and the last name in the presets list.
   */
  @Suppress("DEPRECATION")
  object Portrait : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.Portrait> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.Portrait {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.Portrait(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    /**
     * Writes the same flat shape that fromJson reads, so a value written here can be read back by
     * this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.Portrait
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the fourToThree entry, index 3 in the presets list.
   */
  @Suppress("DEPRECATION")
  object FourToThree : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FourToThree> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FourToThree {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FourToThree(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    /**
     * Outputs __typename first, then the fragment fields. The order on output does not depend on
     * the order in which keys were read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FourToThree
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the nineToTwelve entry, index 5 in the presets list.
   */
  @Suppress("DEPRECATION")
  object NineToTwelve : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToTwelve> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToTwelve {
      var __typename: String? = null
      var imagePresetsFragment: ImagePresetsFragment? = null
      var _reader = reader
      while (_reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(_reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      _reader.rewind()
      imagePresetsFragment =
          ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.fromJson(_reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToTwelve(
        __typename = __typename!!,
        imagePresetsFragment = imagePresetsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToTwelve
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetsFragmentImpl_ResponseAdapter.ImagePresetsFragment.toJson(writer,
          customScalarAdapters, value.imagePresetsFragment)
    }

    /**
     * The list has a single name, so this adapter has no index mapping to keep in step with the
     * presets list.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the ten preset entries. Each branch fills one local, and all ten must be set when the
   * loop ends.
   */
  @Suppress("DEPRECATION")
  object TransformationPresets : Adapter<de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TransformationPresets> {
    /**
     * Example: if "portrait" is missing from the object, the loop ends with portrait still null,
     * and the constructor call below throws at portrait!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TransformationPresets {
      var sixteenToNine: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.SixteenToNine? = null
      var twoToOne: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TwoToOne? = null
      var threeToTwo: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.ThreeToTwo? = null
      var fourToThree: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FourToThree? = null
      var oneToOne: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.OneToOne? = null
      var nineToTwelve: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToTwelve? = null
      var nineToSixteen: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.NineToSixteen? = null
      var fullbodyShot: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.FullbodyShot? = null
      var headShot: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.HeadShot? = null
      var portrait: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.Portrait? = null

      // Ends when selectName returns a value outside 0 to 9, which the else branch treats as the
      // end of the presets object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so the child adapter can rewind it. There is no
          // nullable() here, so each entry is expected to be a JSON object, not null.
          0 -> sixteenToNine = SixteenToNine.obj(
              true).fromJson(reader, customScalarAdapters)
          1 -> twoToOne = TwoToOne.obj(true).fromJson(reader, customScalarAdapters)
          2 -> threeToTwo = ThreeToTwo.obj(true).fromJson(reader, customScalarAdapters)
          3 -> fourToThree = FourToThree.obj(true).fromJson(reader, customScalarAdapters)
          4 -> oneToOne = OneToOne.obj(true).fromJson(reader, customScalarAdapters)
          5 -> nineToTwelve = NineToTwelve.obj(true).fromJson(reader, customScalarAdapters)
          6 -> nineToSixteen = NineToSixteen.obj(true).fromJson(reader,
              customScalarAdapters)
          7 -> fullbodyShot = FullbodyShot.obj(true).fromJson(reader, customScalarAdapters)
          8 -> headShot = HeadShot.obj(true).fromJson(reader, customScalarAdapters)
          9 -> portrait = Portrait.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on all ten arguments means a partial presets object never reaches the caller; one
      // missing entry fails the whole read.
      return de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TransformationPresets(
        sixteenToNine = sixteenToNine!!,
        twoToOne = twoToOne!!,
        threeToTwo = threeToTwo!!,
        fourToThree = fourToThree!!,
        oneToOne = oneToOne!!,
        nineToTwelve = nineToTwelve!!,
        nineToSixteen = nineToSixteen!!,
        fullbodyShot = fullbodyShot!!,
        headShot = headShot!!,
        portrait = portrait!!
      )
    }

    /**
     * Writes all ten entries in RESPONSE_NAMES order. Each goes through a non-nullable obj(true)
     * adapter, so none is written as null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.ImagesFragment.TransformationPresets
    ) {
      // obj(true) opens and closes the nested object around the child's __typename and fragment
      // fields.
      writer.name("sixteenToNine")
      SixteenToNine.obj(true).toJson(writer, customScalarAdapters,
          value.sixteenToNine)
      writer.name("twoToOne")
      TwoToOne.obj(true).toJson(writer, customScalarAdapters, value.twoToOne)
      writer.name("threeToTwo")
      ThreeToTwo.obj(true).toJson(writer, customScalarAdapters, value.threeToTwo)
      writer.name("fourToThree")
      FourToThree.obj(true).toJson(writer, customScalarAdapters, value.fourToThree)
      writer.name("oneToOne")
      OneToOne.obj(true).toJson(writer, customScalarAdapters, value.oneToOne)
      writer.name("nineToTwelve")
      NineToTwelve.obj(true).toJson(writer, customScalarAdapters,
          value.nineToTwelve)
      writer.name("nineToSixteen")
      NineToSixteen.obj(true).toJson(writer, customScalarAdapters,
          value.nineToSixteen)
      writer.name("fullbodyShot")
      FullbodyShot.obj(true).toJson(writer, customScalarAdapters, value.fullbodyShot)
      writer.name("headShot")
      HeadShot.obj(true).toJson(writer, customScalarAdapters, value.headShot)
      writer.name("portrait")
      // portrait is written last, matching its index 9 in the list below.
      Portrait.obj(true).toJson(writer, customScalarAdapters, value.portrait)
    }

    /**
     * Follows the same index rule as the outer list: "sixteenToNine" is 0 and "portrait" is 9,
     * matching branches 0 to 9 above.
     */
    val RESPONSE_NAMES: List<String> = listOf("sixteenToNine", "twoToOne", "threeToTwo",
        "fourToThree", "oneToOne", "nineToTwelve", "nineToSixteen", "fullbodyShot", "headShot",
        "portrait")
  }
}
