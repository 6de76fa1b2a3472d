/*
 * Converts ArenaBanner between Apollo JSON and Kotlin objects. The top-level adapter reads or
 * writes the four named fields, passing each to a nested adapter wrapped with obj(true), which
 * opens, closes and buffers that child object. Each nested adapter reads only __typename itself,
 * then rewinds and lets the Img or ArenaLink adapter read the same object again, so fragment
 * fields sit flat beside __typename. Writing mirrors this shape.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ArenaBannerImpl_ResponseAdapter {
  /**
   * Makes no beginObject or endObject calls, so whoever calls it must already have opened the
   * banner's JSON object.
   */
  public object ArenaBanner : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner> {
    /**
     * Order matters: selectName returns an index into this list, and fromJson maps index 0 to
     * imageLarge through 3 to link.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "imageLarge",
      "imageMedium",
      "imageSmall",
      "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner {
      var imageLarge: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageLarge? = null
      var imageMedium: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageMedium? = null
      var imageSmall: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageSmall? = null
      var link: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.Link? = null
      // Keys may arrive in any order; each hit fills its slot, a repeated key overwrites the
      // earlier value, and the loop stops at the first result outside 0..3.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) makes the nested adapter open and close the child object and buffer it,
          // which the nested fromJson needs because it calls rewind.
          0 -> imageLarge = ImageLarge.obj(true).fromJson(reader, customScalarAdapters)
          1 -> imageMedium = ImageMedium.obj(true).fromJson(reader, customScalarAdapters)
          2 -> imageSmall = ImageSmall.obj(true).fromJson(reader, customScalarAdapters)
          3 -> link = Link.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON leaves its variable null, and !! then throws a
      // NullPointerException rather than building a partial banner.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner(
        imageLarge = imageLarge!!,
        imageMedium = imageMedium!!,
        imageSmall = imageSmall!!,
        link = link!!
      )
    }

    /**
     * Writes the fields in the fixed order imageLarge, imageMedium, imageSmall, link, each name
     * followed by a child object that obj(true) opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner) {
      writer.name("imageLarge")
      ImageLarge.obj(true).toJson(writer, customScalarAdapters, value.imageLarge)
      writer.name("imageMedium")
      ImageMedium.obj(true).toJson(writer, customScalarAdapters, value.imageMedium)
      writer.name("imageSmall")
      ImageSmall.obj(true).toJson(writer, customScalarAdapters, value.imageSmall)
      writer.name("link")
      Link.obj(true).toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * Handles one JSON object holding __typename plus the Img fragment's fields side by side.
   */
  public object ImageLarge : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageLarge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageLarge {
      var __typename: String? = null
      // Only __typename is picked here; the loop ends at the first result other than 0, leaving
      // the Img fields for the fragment adapter.
      reading@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reading
        }
      }
      // Moves back to the start of the buffered object so the Img adapter can read it from the
      // beginning; without this it would start past the fields it needs.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageLarge(
        __typename = __typename!!,
        img = img
      )
    }

    /**
     * No beginObject here: the enclosing obj(true) wrapper opens the object, so __typename and the
     * Img fields become siblings in it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageLarge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Same two-pass read as ImageLarge: __typename first, then rewind and hand the object to the Img
   * adapter.
   */
  public object ImageMedium : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageMedium> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageMedium {
      var __typename: String? = null
      reading@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reading
        }
      }
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageMedium(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageMedium) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Same two-pass pattern again, for the small image.
   */
  public object ImageSmall : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageSmall> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageSmall {
      var __typename: String? = null
      reading@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reading
        }
      }
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageSmall(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.ImageSmall) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  /**
   * Same two-pass pattern, but the fragment part is read and written by the ArenaLink adapter
   * instead of Img.
   */
  public object Link : Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.Link> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.Link {
      var __typename: String? = null
      reading@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@reading
        }
      }
      // Rewinding lets the ArenaLink adapter see the whole buffered link object, including keys
      // passed over while looking for __typename.
      reader.rewind()
      val arenaLink = ArenaLinkImpl_ResponseAdapter.ArenaLink.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.Link(
        __typename = __typename!!,
        arenaLink = arenaLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaBanner.Link) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The ArenaLink fields go into the same object right after __typename, matching the flat
      // shape fromJson reads.
      ArenaLinkImpl_ResponseAdapter.ArenaLink.toJson(writer, customScalarAdapters, value.arenaLink)
    }
  }
}
