/*
 * Converts the stage fragment between JSON and its Kotlin model, choosing which of three stage
 * variants to fill from the object's __typename. The top adapter reads __typename first, then
 * rewinds the reader for each variant whose type condition matches and parses the same object
 * again with that variant's adapter. Each variant adapter hands its nested hero, video or image
 * object to an adapter that reads __typename, rewinds again and lets a shared fragment adapter
 * parse the same fields. Writing follows the same path, putting __typename and each non-null
 * variant's fields into one JSON object.
 */
package de.dradatec.graphql.fcbtv.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappVideoDataFragmentImpl_ResponseAdapter

object FanappStageFragmentImpl_ResponseAdapter {
  object FanappStageFragment : Adapter<de.dradatec.graphql.fcbtv.fragment.FanappStageFragment> {
    /**
     * Only __typename is read in the first pass; the variant fields are read later, after a
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fcbtv.fragment.FanappStageFragment {
      var __typename: String? = null
      // The loop stops as soon as selectName reports anything other than index 0, so the loop does
      // not fill in any field outside RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename makes check throw IllegalStateException with this message,
      // before any variant is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      var onHeroStage: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnHeroStage? = null
      // The condition compares the __typename read above against the listed type, so a __typename
      // of "VideoStage" leaves onHeroStage and onImageStage null, and an unlisted type name leaves
      // all three null.
      if (possibleTypes("HeroStage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed fields, so without this rewind the variant adapter
        // would start partway through the object and miss "heroes".
        reader.rewind()
        onHeroStage = OnHeroStage.fromJson(reader, customScalarAdapters)
      }

      var onVideoStage: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnVideoStage? = null
      if (possibleTypes("VideoStage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideoStage = OnVideoStage.fromJson(reader, customScalarAdapters)
      }

      var onImageStage: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnImageStage? = null
      if (possibleTypes("ImageStage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onImageStage = OnImageStage.fromJson(reader, customScalarAdapters)
      }

      // __typename is smart-cast to non-null here because check above has already thrown when it
      // was null.
      return de.dradatec.graphql.fcbtv.fragment.FanappStageFragment(
        __typename = __typename,
        onHeroStage = onHeroStage,
        onVideoStage = onVideoStage,
        onImageStage = onImageStage
      )
    }

    /**
     * No beginObject or endObject is written here: the caller must open the object, and __typename
     * plus the fields of each non-null variant all go into that one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Variants left null when reading are skipped, so a round trip of an unknown type writes
      // only __typename.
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

  object OnHeroStage : Adapter<de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnHeroStage> {
    private val RESPONSE_NAMES: List<String> = listOf("heroes")

    /**
     * Called on the same object the parent already scanned, after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnHeroStage {
      var heroes: List<de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Hero>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so that Hero.fromJson can rewind inside it, and
          // list() reads the surrounding JSON array element by element.
          0 -> heroes = Hero.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no "heroes" field was found, the !! throws a NullPointerException instead of returning
      // a partial variant.
      return de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnHeroStage(
          heroes = heroes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnHeroStage) {
      writer.name("heroes")
      // The same buffered object adapter is used for writing, so each hero is written inside its
      // own object within the array.
      Hero.obj(true).list().toJson(writer, customScalarAdapters, value.heroes)
    }
  }

  object Hero : Adapter<de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Hero> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Hero {
      var __typename: String? = null
      // This pass only picks up __typename; all other hero fields are left to the teaser fragment
      // adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is possible only because OnHeroStage wraps this adapter in obj(true); it lets
      // the teaser fragment adapter read the hero object from its first field.
      reader.rewind()
      val fanappTeaserFragment = FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.fromJson(reader, customScalarAdapters)

      // Unlike the top-level check, a missing __typename here fails through !! with a
      // NullPointerException.
      return de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Hero(
        __typename = __typename!!,
        fanappTeaserFragment = fanappTeaserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Hero) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The teaser fragment's fields are written after __typename into the same hero object that
      // the obj wrapper opened.
      FanappTeaserFragmentImpl_ResponseAdapter.FanappTeaserFragment.toJson(writer, customScalarAdapters, value.fanappTeaserFragment)
    }
  }

  object OnVideoStage : Adapter<de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnVideoStage> {
    private val RESPONSE_NAMES: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnVideoStage {
      var video: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Video? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the video object so that Video.fromJson can rewind after reading
          // __typename.
          0 -> video = Video.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without a "video" field fails here through !! rather than yielding a null
      // video.
      return de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnVideoStage(
          video = video!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnVideoStage) {
      writer.name("video")
      // Writes "video" as a nested object whose contents come from Video.toJson.
      Video.obj(true).toJson(writer, customScalarAdapters, value.video)
    }
  }

  object Video : Adapter<de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Video> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Video {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Lets the video data fragment adapter re-read the buffered video object from its start,
      // since the loop above has already passed __typename.
      reader.rewind()
      val fanappVideoDataFragment = FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the video object has no __typename.
      return de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Video(
        __typename = __typename!!,
        fanappVideoDataFragment = fanappVideoDataFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The video data fragment's fields follow __typename inside the same nested video object.
      FanappVideoDataFragmentImpl_ResponseAdapter.FanappVideoDataFragment.toJson(writer, customScalarAdapters, value.fanappVideoDataFragment)
    }
  }

  object OnImageStage : Adapter<de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnImageStage> {
    private val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnImageStage {
      var image: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the image object so that Image.fromJson can rewind inside it.
          0 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "image" field makes !! throw instead of building an OnImageStage with no image.
      return de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnImageStage(
          image = image!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.OnImageStage) {
      writer.name("image")
      // Writes "image" as a nested object whose body Image.toJson fills.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : Adapter<de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Image> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The image preset fragment adapter needs the buffered image object from its first field, so
      // the reader is rewound after the __typename pass.
      reader.rewind()
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the image object has no __typename.
      return de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Image(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.graphql.fcbtv.fragment.FanappStageFragment.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image preset fragment's fields are written after __typename into the same image
      // object.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
