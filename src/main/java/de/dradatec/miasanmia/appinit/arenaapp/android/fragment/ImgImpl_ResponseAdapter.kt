/*
 * Converts the JSON of an image fragment to and from its generated Kotlin model classes, using
 * Apollo adapters. The Img adapter reads an untyped url and an optional transformationPresets
 * object. The TransformationPresets adapter requires eight named preset objects, and each one is
 * handled by its own adapter. Each preset adapter reads __typename, rewinds the reader to the
 * start of that object, and passes the whole object to TFPresetImpl_ResponseAdapter.TFPreset. The
 * toJson methods follow the same path and write field names in a fixed order.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The nested adapters have the same simple names as the model types, so each model type is written
 * with its full package path to tell the two apart.
 */
object ImgImpl_ResponseAdapter {
  object Img : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches below match on, so a new field must be added to both in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "transformationPresets")

    /**
     * Fields may arrive in any order, and a repeated key overwrites the earlier value. Any
     * selectName result other than 0 or 1 ends the loop, and the object is then built from
     * whatever has been collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img {
      var url: Any? = null
      var transformationPresets: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TransformationPresets? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter reads url as a generic JSON value rather than a typed scalar, so callers
          // must cast it themselves.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null. obj() is not buffered here because
          // this adapter never rewinds inside the presets object.
          1 -> transformationPresets = TransformationPresets.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If url is missing or read as null, the !! throws a NullPointerException and the whole
      // fragment fails to parse.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img(
        url = url!!,
        transformationPresets = transformationPresets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img
    ) {
      // The output always contains both keys, even when the optional presets value is null.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("transformationPresets")
      // A null transformationPresets is written as a JSON null through the nullable() wrapper, not
      // left out.
      TransformationPresets.obj().nullable().toJson(writer, customScalarAdapters, value.transformationPresets)
    }
  }

  object TransformationPresets : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TransformationPresets> {
    /**
     * These eight names map to indices 0 through 7, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("sixteenToNine", "oneToOne", "twoToOne", "threeToTwo", "nineToTwelve", "fullbodyShot", "headShot", "portrait")

    /**
     * All eight presets are required. Each one is parsed through its own adapter, wrapped with
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TransformationPresets {
      var sixteenToNine: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.SixteenToNine? = null
      var oneToOne: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.OneToOne? = null
      var twoToOne: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TwoToOne? = null
      var threeToTwo: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.ThreeToTwo? = null
      var nineToTwelve: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.NineToTwelve? = null
      var fullbodyShot: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.FullbodyShot? = null
      var headShot: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.HeadShot? = null
      var portrait: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.Portrait? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole preset object before the inner adapter runs, which is what
          // allows that adapter's reader.rewind() to work.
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
      // For example, a response that contains only seven of the eight preset keys leaves one local
      // null, and the matching !! throws here.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TransformationPresets(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TransformationPresets
    ) {
      // The presets are written in the same order as RESPONSE_NAMES. Each obj(true) wrapper writes
      // the surrounding braces for its preset.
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

  object SixteenToNine : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.SixteenToNine> {
    /**
     * Only __typename is read directly. The other keys in the object are read by the shared
     * TFPreset adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.SixteenToNine {
      // Stays null if the object has no __typename key, which makes the !! in the constructor call
      // throw.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this buffered object so that TFPreset can read every
      // field from the beginning, including ones skipped while looking for __typename.
      reader.rewind()
      // The fragment data comes from the same JSON object as __typename, not from a nested key.
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.SixteenToNine(__typename!!, tFPreset)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.SixteenToNine
    ) {
      // __typename is written first, and the TFPreset fields are then added to this same JSON
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate name is written before this call, so the fragment's fields sit beside
      // __typename instead of under a key of their own.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  object OneToOne : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.OneToOne> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.OneToOne {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the type name before the rewind, following the same pattern as SixteenToNine.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the buffering that obj(true) provides in TransformationPresets, this rewind would
      // have no saved object to return to.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, even if the TFPreset fields parsed successfully.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.OneToOne(__typename!!, tFPreset)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.OneToOne
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the shared fragment fields into the object that already holds __typename.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  object TwoToOne : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TwoToOne> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TwoToOne {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the delegate sees the full object; the fields before __typename have already
      // been skipped by selectName.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      // Both constructor arguments come from one JSON object, read in two passes.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TwoToOne(__typename!!, tFPreset)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.TwoToOne
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The output has the same flat shape that fromJson expects: __typename and the fragment
      // fields at one level.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  object ThreeToTwo : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.ThreeToTwo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.ThreeToTwo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read: first the type name, then the shared preset fields from the start of
      // the object.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.ThreeToTwo(__typename!!, tFPreset)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.ThreeToTwo
    ) {
      // Writes the type name first, matching the order used by the other preset adapters.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  object NineToTwelve : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.NineToTwelve> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.NineToTwelve {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind relies on the enclosing obj(true) wrapper having buffered this object.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.NineToTwelve(__typename!!, tFPreset)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.NineToTwelve
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Delegates the remaining fields to the shared fragment adapter.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  object FullbodyShot : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.FullbodyShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.FullbodyShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any other key does not match the single-name list and ends this loop.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object before the delegate reads it.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.FullbodyShot(__typename!!, tFPreset)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.FullbodyShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written flat beside __typename.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  object HeadShot : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.HeadShot> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.HeadShot {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the delegate can read the whole object from its first field.
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      // The !! requires __typename to be present in the response.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.HeadShot(__typename!!, tFPreset)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.HeadShot
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }

  object Portrait : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.Portrait> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.Portrait {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Like every preset adapter here, this one depends on being called through obj(true).
      reader.rewind()
      val tFPreset = TFPresetImpl_ResponseAdapter.TFPreset.fromJson(reader, customScalarAdapters)
      // Combines the type name from the first pass with the fragment data read after the rewind.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.Portrait(__typename!!, tFPreset)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.Img.Portrait
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Completes the JSON object, which the enclosing obj(true) wrapper then closes.
      TFPresetImpl_ResponseAdapter.TFPreset.toJson(writer, customScalarAdapters, value.tFPreset)
    }
  }
}
