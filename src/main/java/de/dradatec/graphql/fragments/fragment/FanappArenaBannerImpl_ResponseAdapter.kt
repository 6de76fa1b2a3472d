/*
 * Converts arena banner JSON to and from the FanappArenaBanner model, with one adapter object per
 * model class. The top-level adapter walks the banner's fields by name and hands each nested
 * object to its wrapper adapter. It then builds the model, failing on any required field that was
 * never seen. Each wrapper adapter reads __typename, rewinds to the start of the same object and
 * lets the shared fragment adapter read it again, so nested objects must be buffered to allow that
 * second pass. Writing mirrors this: it emits __typename and then the fragment's fields into one
 * object.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.adapter.AdMarker_ResponseAdapter

object FanappArenaBannerImpl_ResponseAdapter {
  object FanappArenaBanner : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaBanner> {
    /**
     * The position of each name is the index selectName returns and the number the when branches
     * in fromJson match on; for example, "imageSmall" at position 5 maps to branch 5. Reordering
     * this list without reordering those branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "sponsorName",
        "adMarker",
        "link",
        "imageSmall",
        "imageMedium",
        "imageLarge"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaBanner {
      // Every field starts as null so the loop can fill them in whatever order the JSON gives
      // them; required ones are checked only after the loop.
      var id: String? = null
      var name: String? = null
      var sponsorName: String? = null
      var adMarker: AdMarker? = null
      var link: de.dradatec.graphql.fragments.fragment.FanappArenaBanner.Link? = null
      var imageSmall: de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageSmall? = null
      var imageMedium: de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageMedium? = null
      var imageLarge: de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageLarge? = null

      loop@ while (true) {
        // A result outside 0 to 7 ends the loop; if a name is selected twice, the later value
        // overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the nested object so the Link adapter can rewind it, and nullable()
          // turns a JSON null into a null link instead of calling the wrapper.
          4 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The image fields have no nullable() wrapper, so a JSON null here is not turned into
          // null.
          5 -> imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          6 -> imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          7 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! checks throw a NullPointerException if id, name or any of the three images was
      // absent from the JSON; sponsorName, adMarker and link may stay null.
      return de.dradatec.graphql.fragments.fragment.FanappArenaBanner(
          id = id!!,
          name = name!!,
          sponsorName = sponsorName,
          adMarker = adMarker,
          link = link,
          imageSmall = imageSmall!!,
          imageMedium = imageMedium!!,
          imageLarge = imageLarge!!
      )
    }

    /**
     * Writes fields in the same order as RESPONSE_NAMES, with the same adapters fromJson uses, so
     * the output can be read back by it. Nullable fields are written as JSON null rather than left
     * out. Opening and closing the enclosing object is not done here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaBanner,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.adMarker)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("imageMedium")
      ImageMedium.obj(true).toJson(writer, customScalarAdapters, value.imageMedium)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
    }
  }

  /**
   * Reads a link object in two passes over the same JSON: one for __typename and one for the link
   * fragment.
   */
  object Link : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaBanner.Link> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaBanner.Link {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves the reader back to the start of this object, so the fragment adapter sees every
      // field again, including those the first pass skipped. This needs the buffered reader that
      // obj(true) supplies; without the rewind, the fragment adapter would find no fields left to
      // read.
      reader.rewind()
      val fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(
          reader, customScalarAdapters)
      // __typename is required, so an object without it fails here even though the fragment was
      // already parsed.
      return de.dradatec.graphql.fragments.fragment.FanappArenaBanner.Link(
          __typename = __typename!!,
          fanappLinkFragment = fanappLinkFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields into the same object, so
     * the fragment gets no nested object of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaBanner.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer,
          customScalarAdapters, value.fanappLinkFragment)
    }
  }

  /**
   * Follows the same two-pass scheme as Link, using the image preset fragment. ImageMedium and
   * ImageLarge below repeat it unchanged, so a change to how one of them parses needs the same
   * change in the others to keep the three image fields consistent.
   */
  object ImageSmall : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageSmall> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageSmall {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageSmall(
          __typename = __typename!!,
          fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageSmall,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * Identical to ImageSmall apart from the model type it builds for the imageMedium field.
   */
  object ImageMedium : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageMedium> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageMedium {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageMedium(
          __typename = __typename!!,
          fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageMedium,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * Identical to ImageSmall apart from the model type it builds for the imageLarge field.
   */
  object ImageLarge : Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageLarge> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageLarge {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageLarge(
          __typename = __typename!!,
          fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappArenaBanner.ImageLarge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, which matches what fromJson
      // reads back after its rewind.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
