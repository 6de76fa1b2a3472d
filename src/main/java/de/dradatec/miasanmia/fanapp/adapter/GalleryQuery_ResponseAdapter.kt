/*
 * Converts the JSON response of GalleryQuery into its nested data classes and back, with one
 * adapter object per level: Data holds an optional Gallery, Gallery holds a list of Image, and
 * each Image wraps an Image1 whose image fields come from ImagePresetFragmentImpl_ResponseAdapter.
 * Each fromJson loops over selectName against its RESPONSE_NAMES, stores each matched field in a
 * local var, and builds the data class once the loop ends. Fields read with a non-null adapter are
 * forced with !!, so an absent required field fails the whole parse, while nullable ones stay
 * null. Each toJson writes the names in the order of RESPONSE_NAMES.
 */
package de.dradatec.miasanmia.fanapp.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.GalleryQuery
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 1)
public object GalleryQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<GalleryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("gallery")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GalleryQuery.Data {
      var _gallery: GalleryQuery.Gallery? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null for gallery is kept as null rather than failing.
          0 -> _gallery = Gallery.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If gallery never appears in the object, _gallery stays null and Data is built with a null
      // gallery instead of throwing.
      return GalleryQuery.Data(
        gallery = _gallery
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GalleryQuery.Data,
    ) {
      writer.name("gallery")
      Gallery.obj().nullable().toJson(writer, customScalarAdapters, value.gallery)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Gallery : Adapter<GalleryQuery.Gallery> {
    /**
     * The index selectName returns is the position in this list, so "total" yields 3, which the
     * when below hands to IntAdapter; reordering the names without the branches would feed fields
     * to the wrong adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("images", "pageTitle", "subtitle", "total",
        "channelId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GalleryQuery.Gallery {
      var _images: List<GalleryQuery.Image>? = null
      var _pageTitle: String? = null
      var _subtitle: String? = null
      var _total: Int? = null
      var _channelId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by the Image adapter; the array itself must be present, as
          // _images is forced with !! below.
          0 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // subtitle is the only Gallery field allowed to be null or missing.
          2 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field but subtitle is forced with !!, so a response lacking, say, total makes
      // _total!! throw NullPointerException and no Gallery is returned.
      return GalleryQuery.Gallery(
        images = _images!!,
        pageTitle = _pageTitle!!,
        subtitle = _subtitle,
        total = _total!!,
        channelId = _channelId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GalleryQuery.Gallery,
    ) {
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Image : Adapter<GalleryQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GalleryQuery.Image {
      var _image: GalleryQuery.Image1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the image object so Image1.fromJson can rewind and read it a second
          // time for the fragment.
          0 -> _image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GalleryQuery.Image(
        image = _image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GalleryQuery.Image,
    ) {
      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Image1 : Adapter<GalleryQuery.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GalleryQuery.Image1 {
      // Only __typename is picked out in this first pass; the other keys are left for the fragment
      // adapter.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename, even when the fragment read
      // succeeded.
      return GalleryQuery.Image1(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GalleryQuery.Image1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject is called here, so the fragment adapter writes into the object that already
      // holds __typename.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }
  }
}
