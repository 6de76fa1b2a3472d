/*
 * Converts banner fragment JSON into the data classes and back. The outer adapter fills its fields
 * by name in a loop and hands the nested objects to the three nested adapters. Each nested adapter
 * reads only __typename, then rewinds the reader so the shared image preset or link fragment
 * adapter can read the same object again from its start. Writing follows the same shape: the
 * fields go out in a fixed order, and each nested adapter writes __typename before the fragment
 * adapter adds its own fields to that object.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappLinkFragmentImpl_ResponseAdapter
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.adapter.AdMarker_ResponseAdapter

object FanappBannerFragmentImpl_ResponseAdapter {
  object FanappBannerFragment : Adapter<de.dradatec.graphql.article.fragment.FanappBannerFragment> {
    /**
     * selectName returns an index into this list, so the when branches 0 to 4 in fromJson depend
     * on this order. Reordering or inserting a name means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "adMarker",
      "imageSmall",
      "imageLarge",
      "link"
    )

    /**
     * Fields may arrive in any order, and each recognised name fills its local variable. Any
     * selectName result other than 0 to 4 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappBannerFragment {
      var id: String? = null
      var adMarker: AdMarker? = null
      var imageSmall: de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageSmall? = null
      var imageLarge: de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageLarge? = null
      var link: de.dradatec.graphql.article.fragment.FanappBannerFragment.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) hands the nested adapter a buffered reader, which the rewind() call in that
          // adapter relies on.
          2 -> imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          3 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null link becomes null. For a null value, nullable() returns before the object
          // adapter is called.
          4 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, imageSmall and imageLarge are required, so the !! throws a NullPointerException if any
      // of them was never read. adMarker and link stay null when they are absent.
      return de.dradatec.graphql.article.fragment.FanappBannerFragment(
        id = id!!,
        adMarker = adMarker,
        imageSmall = imageSmall!!,
        imageLarge = imageLarge!!,
        link = link
      )
    }

    /**
     * Writes only the name and value pairs. The enclosing object is not opened or closed here. The
     * field order mirrors RESPONSE_NAMES, so output from toJson can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappBannerFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.adMarker)
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("link")
      // A null link is written as JSON null under the "link" name.
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
    }
  }

  object ImageSmall : Adapter<de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageSmall> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only index 0 (__typename) is handled, and any other result from selectName ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageSmall {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the reader to the start of this object. This lets the fragment adapter see every
      // field, including __typename. Without the reset it would start wherever the loop stopped.
      reader.rewind()
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      // If __typename was never read, the !! throws instead of building a wrapper.
      return de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageSmall(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageSmall
    ) {
      // The fragment adapter writes its fields directly after __typename in the same object, with
      // no extra key or nesting level. This keeps the layout readable by fromJson's rewind
      // approach.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  object ImageLarge : Adapter<de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageLarge> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads the same way as ImageSmall: it takes __typename, rewinds, and parses the preset
     * fragment from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageLarge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the preset fragment adapter would miss the fields the loop has
      // already passed.
      reader.rewind()
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageLarge(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappBannerFragment.ImageLarge
    ) {
      // Writes __typename first, then lets the preset fragment add its fields to the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  object Link : Adapter<de.dradatec.graphql.article.fragment.FanappBannerFragment.Link> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename, then rewinds and parses the link fragment from the same object. This
     * adapter is only reached for non-null links, because the outer adapter wraps it in
     * nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.article.fragment.FanappBannerFragment.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the link fragment adapter reads this object from its first field.
      reader.rewind()
      val fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader, customScalarAdapters)
      // As with the image wrappers, a missing __typename makes the !! throw.
      return de.dradatec.graphql.article.fragment.FanappBannerFragment.Link(
        __typename = __typename!!,
        fanappLinkFragment = fanappLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.article.fragment.FanappBannerFragment.Link
    ) {
      // The link fragment's fields follow __typename inside the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer,
          customScalarAdapters, value.fanappLinkFragment)
    }
  }
}
