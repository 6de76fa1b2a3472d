/*
 * Converts the GraphQL StageFragment between JSON and Kotlin objects with Apollo adapters.
 * StageFragment.fromJson first reads __typename, then for each type condition that typename
 * matches it rewinds the reader and parses the same JSON object again with the matching
 * inline-fragment adapter (OnHeroStage, OnVideoStage or OnImageStage). Each of those reads one
 * field and hands it to Hero, Video or Image, which in turn read __typename, rewind, and pass the
 * whole object to a fragment adapter defined elsewhere. The toJson methods mirror this: __typename
 * is written first, and every non-null part then writes its fields into the same open JSON object.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object StageFragmentImpl_ResponseAdapter {
  object StageFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment> {
    /**
     * selectName returns an index into this list, so index 0 always means "__typename".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment {
      var __typename: String? = null
      var onHeroStage: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage? = null
      var onVideoStage: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage? = null
      var onImageStage: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnImageStage? = null
      loop@ while (true) {
        // Any result other than 0 ends the scan; fields after that point are not lost, because the
        // type-specific passes below rewind and read the object again.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The type conditions below need a concrete typename, so a missing one fails here with an
      // IllegalStateException carrying this message.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each possibleTypes set holds a single name, so at most one of the three checks passes; for
      // example, __typename "VideoStage" fills only onVideoStage, and onHeroStage and onImageStage
      // stay null. The checks are separate ifs, so a typename matching none of them leaves all
      // three null.
      if (possibleTypes("HeroStage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns the reader to the start of the current object, so the sub-adapter sees
        // every field, including any the loop above stopped before.
        reader.rewind()
        onHeroStage = OnHeroStage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("VideoStage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideoStage = OnVideoStage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ImageStage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onImageStage = OnImageStage.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.fanapp.fragment.StageFragment(
        __typename = __typename,
        onHeroStage = onHeroStage,
        onVideoStage = onVideoStage,
        onImageStage = onImageStage
      )
    }

    /**
     * No beginObject or endObject is written here; the caller owns the surrounding object, and
     * each branch adapter adds its fields flat into it next to __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the branch that was filled when reading is written, so a round trip keeps the same
      // single type-specific field.
      if (value.onHeroStage != null) {
        OnHeroStage.toJson(writer, customScalarAdapters, value.onHeroStage)
      }
      if (value.onVideoStage != null) {
        OnVideoStage.toJson(writer, customScalarAdapters, value.onVideoStage)
      }
      if (value.onImageStage != null) {
        OnImageStage.toJson(writer, customScalarAdapters, value.onImageStage)
      }
    }
  }

  object OnHeroStage : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "heroes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage {
      var heroes: List<de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() parses a JSON array, and obj(true) buffers each element so that Hero.fromJson
          // can rewind inside it; an empty array gives an empty list.
          0 -> heroes =
              Hero.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! makes "heroes" required: if the key never appeared, this throws a
      // NullPointerException instead of returning a partial object.
      return de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage(
        heroes = heroes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnHeroStage,
    ) {
      writer.name("heroes")
      // The list adapter writes the whole array as the value of the "heroes" name written just
      // before.
      Hero.obj(true).list().toJson(writer, customScalarAdapters,
          value.heroes)
    }
  }

  object OnVideoStage : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "video"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage {
      var video: de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, because Video.fromJson rewinds and reads it
          // twice.
          0 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing "video" key throws a NullPointerException here, as with heroes above.
      return de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage(
        video = video!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnVideoStage,
    ) {
      writer.name("video")
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object OnImageStage : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnImageStage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnImageStage {
      var image: de.dradatec.miasanmia.fanapp.fragment.StageFragment.Image? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason: Image.fromJson rewinds after reading __typename.
          0 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fails with a NullPointerException when the response carried no "image" key.
      return de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnImageStage(
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.OnImageStage,
    ) {
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Hero : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then hands the same object to the teaser fragment adapter, so a Hero is
     * its typename plus everything that adapter extracts.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind, TeaserFragment would start reading after __typename and miss any
      // fields that came before it.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader,
          customScalarAdapters)
      // Unlike StageFragment.fromJson, a missing typename here surfaces as a NullPointerException
      // without a custom message.
      return de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.Hero,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The teaser fragment's fields go into the same object right after __typename; no nested
      // object is opened for them.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters,
          value.teaserFragment)
    }
  }

  object Video : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as Hero: typename first, then the whole object goes to the video fragment
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Required so VideoFragment parses from the first field of the object.
      reader.rewind()
      val videoFragment = VideoFragmentImpl_ResponseAdapter.VideoFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video(
        __typename = __typename!!,
        videoFragment = videoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.Video,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the video fragment's fields into the object the caller opened, after __typename.
      VideoFragmentImpl_ResponseAdapter.VideoFragment.toJson(writer, customScalarAdapters,
          value.videoFragment)
    }
  }

  object Image : Adapter<de.dradatec.miasanmia.fanapp.fragment.StageFragment.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as Hero, handing the object to the image preset fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.StageFragment.Image {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Restarts the object so ImagePresetFragment sees every field.
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.StageFragment.Image(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.StageFragment.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the image preset fields to the current object; reading this output back gives the
      // same __typename and fragment.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }
  }
}
