/*
 * Reads and writes the sponsor banner model as JSON for the Apollo client. The top-level adapter
 * walks the keys of one JSON object and hands each nested object to one of the three nested
 * adapters below it. Each nested adapter reads only __typename, rewinds the buffered object, and
 * then lets a fragment adapter read that same object again from its start. Writing goes the other
 * way: named fields are written in a fixed order, and each nested adapter writes __typename
 * followed by the fragment's fields in the same object.
 */
package de.dradatec.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappLinkFragmentImpl_ResponseAdapter
import de.dradatec.graphql.type.AdMarker
import de.dradatec.graphql.type.adapter.AdMarker_ResponseAdapter

object FanappSponsorBannerImpl_ResponseAdapter {
  /**
   * @return [de.dradatec.graphql.fragment.FanappSponsorBanner]
   */
  object FanappSponsorBanner : Adapter<de.dradatec.graphql.fragment.FanappSponsorBanner> {
    /**
     * The position of each name in this list is the index that selectName returns, so it must
     * match the when branches 0 to 6 in fromJson. Reordering the list without also changing those
     * branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "imageLarge",
      "imageSmall",
      "link",
      "sponsorName",
      "adMarker",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappSponsorBanner {
      var id: String? = null
      var imageLarge: de.dradatec.graphql.fragment.FanappSponsorBanner.ImageLarge? = null
      var imageSmall: de.dradatec.graphql.fragment.FanappSponsorBanner.ImageSmall? = null
      var link: de.dradatec.graphql.fragment.FanappSponsorBanner.Link? = null
      var sponsorName: String? = null
      var adMarker: AdMarker? = null
      var name: String? = null
      // Keys may arrive in any order, and each recognised key fills its local variable. Any result
      // outside 0 to 6 ends the loop, and a key that appears twice simply overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object before ImageLarge.fromJson runs, and that
          // adapter's rewind call relies on this buffer to read the object a second time.
          1 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          2 -> imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          // With nullable(), a JSON null gives a null link, and no nested read is attempted.
          3 -> link = Link.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make id, imageLarge, imageSmall and name required: if any of them never
      // appeared, construction throws a NullPointerException. An absent link, sponsorName or
      // adMarker just stays null.
      return de.dradatec.graphql.fragment.FanappSponsorBanner(
        id = id!!,
        imageLarge = imageLarge!!,
        imageSmall = imageSmall!!,
        link = link,
        sponsorName = sponsorName,
        adMarker = adMarker,
        name = name!!
      )
    }

    /**
     * Writes every field in the order of RESPONSE_NAMES. Nullable fields go through nullable
     * adapters, so a null link or ad marker is still written under its name rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappSponsorBanner
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.adMarker)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @return [de.dradatec.graphql.fragment.FanappSponsorBanner.ImageLarge]
   */
  object ImageLarge : Adapter<de.dradatec.graphql.fragment.FanappSponsorBanner.ImageLarge> {
    /**
     * Only __typename is selected here; the image preset fragment adapter reads the rest of the
     * object's fields after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappSponsorBanner.ImageLarge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object. This lets the fragment adapter
      // see every field, including any that the loop above passed over. Without the rewind, that
      // adapter would start from where this loop stopped.
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappSponsorBanner.ImageLarge(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappSponsorBanner.ImageLarge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the current object with no name of its own,
      // so they sit flat beside __typename, matching the shape that fromJson reads.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * @return [de.dradatec.graphql.fragment.FanappSponsorBanner.ImageSmall]
   */
  object ImageSmall : Adapter<de.dradatec.graphql.fragment.FanappSponsorBanner.ImageSmall> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappSponsorBanner.ImageSmall {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds for the same reason as in ImageLarge, so the image preset fragment adapter reads
      // the whole object from its start.
      reader.rewind()
      val fanappImagePresetFragment =
          FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappSponsorBanner.ImageSmall(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappSponsorBanner.ImageSmall
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer,
          customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  /**
   * @return [de.dradatec.graphql.fragment.FanappSponsorBanner.Link]
   */
  object Link : Adapter<de.dradatec.graphql.fragment.FanappSponsorBanner.Link> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragment.FanappSponsorBanner.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the link fragment adapter reads the whole buffered object, not just what is
      // left after __typename.
      reader.rewind()
      val fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragment.FanappSponsorBanner.Link(
        __typename = __typename!!,
        fanappLinkFragment = fanappLinkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragment.FanappSponsorBanner.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the link fragment's fields flat into the same object after __typename, mirroring
      // how fromJson reads them back.
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters,
          value.fanappLinkFragment)
    }
  }
}
