/*
 * Converts the sponsor-banner fragment between Apollo's streaming JSON reader and writer and the
 * generated Kotlin model, in both directions. The outer SponsorBanner adapter matches fields by
 * their position in RESPONSE_NAMES and hands its three object fields to the nested ImageSmall,
 * ImageLarge and Link adapters, each wrapped with obj(true). Each nested adapter first reads
 * __typename, then rewinds the reader and passes the same JSON object to a shared image or link
 * fragment adapter. Writing follows the same path in reverse, with field names emitted in a fixed
 * order.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter

@StabilityInferred(parameters = 1)
public object SponsorBannerImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object SponsorBanner : Adapter<de.dradatec.miasanmia.fanapp.fragment.SponsorBanner> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * are keyed on those indices, so inserting or reordering a name shifts every branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("imageSmall", "imageLarge", "link",
        "sponsorName", "adMarker", "name")

    /**
     * Fields may arrive in any order, and each is stored in a local as it is matched. If a name
     * appears twice, its last value wins. The loop ends as soon as selectName returns something
     * other than 0 to 5.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.SponsorBanner {
      var imageSmall: de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageSmall? = null
      var imageLarge: de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageLarge? = null
      var link: de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.Link? = null
      var sponsorName: String? = null
      var adMarker: AdMarker? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object buffered, which is what lets ImageSmall.fromJson
          // call rewind and read that object a second time.
          0 -> imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          1 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          // link, sponsorName and adMarker accept JSON null, and each stays null if its key is
          // absent.
          2 -> link =
              Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // imageSmall, imageLarge and name are required: if any of them never appeared, the !! throws
      // a NullPointerException instead of building a partial model.
      return de.dradatec.miasanmia.fanapp.fragment.SponsorBanner(
        imageSmall = imageSmall!!,
        imageLarge = imageLarge!!,
        link = link,
        sponsorName = sponsorName,
        adMarker = adMarker,
        name = name!!
      )
    }

    /**
     * No beginObject or endObject is called here, so the caller must already have opened the
     * surrounding object before this writes the six names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.SponsorBanner,
    ) {
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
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
   * Reads an image object in two passes: the first for __typename, then a rewind so the image
   * fragment adapter can parse every field of the same object.
   */
  @StabilityInferred(parameters = 0)
  public object ImageSmall : Adapter<de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageSmall> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageSmall {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, the reader would sit at the end of the object and the fragment adapter
      // would see no fields. This relies on the buffered reader that obj(true) supplies.
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageSmall(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageSmall,
    ) {
      // __typename is written first, and then the fragment adapter writes its own fields into the
      // same object. The output is therefore one flat object, not a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Same two-pass read and flat write as ImageSmall, producing the ImageLarge model type.
   */
  @StabilityInferred(parameters = 0)
  public object ImageLarge : Adapter<de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageLarge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageLarge {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageLarge(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.ImageLarge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Same pattern for links, with the link fragment adapter parsing the rewound object. A null link
   * is handled by the nullable wrapper in SponsorBanner rather than here.
   */
  @StabilityInferred(parameters = 0)
  public object Link : Adapter<de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val linkFragment =
          LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.Link(
        __typename = __typename!!,
        linkFragment = linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.SponsorBanner.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The link fragment's fields follow __typename inside the same object, mirroring the single
      // object that fromJson read twice.
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }
}
