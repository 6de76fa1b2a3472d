/*
 * Converts the JSON of an ArenaBanner GraphQL fragment to and from its Kotlin data class. The
 * ArenaBanner adapter reads the object field by field and hands its three image sizes and its link
 * to the nested adapters. Each nested adapter reads __typename, rewinds to the start of the same
 * object and passes it to a shared fragment adapter, either ImagePresetFragment or ArenaLink.
 * Nested objects are read through buffered obj(true) wrappers so that this rewind has data to go
 * back to. Writing covers the same fields in the same order, and each nested adapter writes
 * __typename followed by the fragment's own fields into one JSON object.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.adapter.AdMarker_ResponseAdapter
import de.dradatec.miasanmia.widgets.fragment.ArenaLinkImpl_ResponseAdapter

/**
 * Response adapters for [de.dradatec.miasanmia.article.fragment.ArenaBanner].
 */
public object ArenaBannerImpl_ResponseAdapter {
  /**
   * Response adapter for [de.dradatec.miasanmia.article.fragment.ArenaBanner].
   */
  public object ArenaBanner : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner> {
    /**
     * Each position in this list is the index that selectName returns and that the when branches
     * in fromJson match on, so reordering or inserting a name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "imageLarge",
      "imageMedium",
      "imageSmall",
      "link",
      "id",
      "adMarker",
      "name",
      "sponsorName",
      "title",
    )

    /**
     * Field order in the JSON does not matter: each loop turn asks the reader for the next listed
     * name and stores the parsed value in the matching local. The else branch ends the loop when
     * no listed name remains. The three images, id and name are then forced with !!, so a response
     * missing any of them throws a NullPointerException instead of building a partial banner.
     * link, adMarker, sponsorName and title may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaBanner {
      var imageLarge: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge? = null
      var imageMedium: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium? = null
      var imageSmall: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall? = null
      var link: de.dradatec.miasanmia.article.fragment.ArenaBanner.Link? = null
      var id: String? = null
      var adMarker: AdMarker? = null
      var name: String? = null
      var sponsorName: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that ImageLarge.fromJson can rewind it; the
          // other images and the link are wrapped the same way.
          0 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          1 -> imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          2 -> imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          // Only link and adMarker are wrapped in nullable(), so a JSON null in either gives a
          // null field without calling the inner adapter.
          3 -> link = Link.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> adMarker = AdMarker_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> sponsorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return de.dradatec.miasanmia.article.fragment.ArenaBanner(
          imageLarge = imageLarge!!,
          imageMedium = imageMedium!!,
          imageSmall = imageSmall!!,
          link = link,
          id = id!!,
          adMarker = adMarker,
          name = name!!,
          sponsorName = sponsorName,
          title = title
        )
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order, and the nullable() adapters emit a JSON null
     * for absent values. No beginObject or endObject call appears here, so whoever calls this must
     * open and close the surrounding object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaBanner,
    ) {
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("imageMedium")
      ImageMedium.obj(true).toJson(writer, customScalarAdapters,
          value.imageMedium)
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("link")
      Link.obj(true).nullable().toJson(writer, customScalarAdapters, value.link)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("adMarker")
      AdMarker_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adMarker)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("sponsorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorName)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Response adapter for [de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge].
   */
  public object ImageLarge : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads one object in two passes. The loop first picks out only __typename, and after the
     * rewind the fragment adapter parses the same object again from its start. For an object
     * holding __typename plus preset fields, the first pass stores the type name and passes over
     * the rest, then ImagePresetFragment reads those preset fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge {
      var `__typename`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the reader would sit at the object's end and the fragment adapter
      // would find no fields. The rewind depends on the buffered reader that obj(true) supplies in
      // the outer adapter.
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge(
          __typename = __typename!!,
          imagePresetFragment = imagePresetFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageLarge,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight after __typename into the same object, which mirrors how
      // fromJson reads both from one object.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Response adapter for [de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium].
   */
  public object ImageMedium : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Same two-pass read as ImageLarge: __typename first, then a rewind and a full
     * ImagePresetFragment parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium {
      var `__typename`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium(
          __typename = __typename!!,
          imagePresetFragment = imagePresetFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageMedium,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Response adapter for [de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall].
   */
  public object ImageSmall : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Same two-pass read as ImageLarge, applied to the small image preset.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall {
      var `__typename`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall(
          __typename = __typename!!,
          imagePresetFragment = imagePresetFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaBanner.ImageSmall,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  /**
   * Response adapter for [de.dradatec.miasanmia.article.fragment.ArenaBanner.Link].
   */
  public object Link : Adapter<de.dradatec.miasanmia.article.fragment.ArenaBanner.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Same two-pass pattern, with ArenaLink as the fragment read after the rewind. It is reached
     * only for a non-null link, because the outer adapter wraps it in nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaBanner.Link {
      var `__typename`: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)

      return de.dradatec.miasanmia.article.fragment.ArenaBanner.Link(
          __typename = __typename!!,
          arenaLink = arenaLink
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaBanner.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }
}
