/*
 * Turns the gallery query's JSON response into FanappGalleryQuery objects and writes it back. Data
 * reads an optional gallery through Gallery, which reads its scalar fields and a list of images
 * through Image. Each Image passes its nested image object to Image1. Image1 reads only
 * __typename, then rewinds the reader so the image preset fragment adapter can read the same
 * object again, which is why Image wraps Image1 with obj(true). Writing follows the same nesting
 * and emits each object's fields in a fixed order.
 */
package de.dradatec.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.FanappGalleryQuery
import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragmentImpl_ResponseAdapter

object FanappGalleryQuery_ResponseAdapter {
  object Data : Adapter<FanappGalleryQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("gallery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappGalleryQuery.Data {
      // Stays null when the key is missing, so a missing gallery ends up the same as an explicit
      // JSON null.
      var _gallery: FanappGalleryQuery.Gallery? = null
      while(true) {
        // selectName gives the index of the matching entry in RESPONSE_NAMES, and any result
        // without a branch ends the loop before the object is built.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _gallery = Gallery.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FanappGalleryQuery.Data(
        _gallery
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappGalleryQuery.Data
    ) {
      writer.name("gallery")
      Gallery.obj().nullable().toJson(writer, customScalarAdapters, value.gallery)
    }
  }

  object Gallery : Adapter<FanappGalleryQuery.Gallery> {
    /**
     * The positions in this list are the indices matched by the when branches below, so reordering
     * it alone would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("images", "author", "publicationDate", "pageTitle", "subtitle", "total", "channelId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappGalleryQuery.Gallery {
      var _images: List<FanappGalleryQuery.Image>? = null
      var _author: String? = null
      // Read with AnyAdapter, so the date arrives as an untyped value built from whatever JSON the
      // response holds.
      var _publicationDate: Any? = null
      var _pageTitle: String? = null
      var _subtitle: String? = null
      var _total: Int? = null
      var _channelId: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _author = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _publicationDate = AnyAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _subtitle = StringAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields use !!, so a response missing images, pageTitle, total or channelId throws
      // a NullPointerException here. Author, publicationDate and subtitle may stay null.
      return FanappGalleryQuery.Gallery(
        _images!!,
        _author,
        _publicationDate,
        _pageTitle!!,
        _subtitle,
        _total!!,
        _channelId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappGalleryQuery.Gallery
    ) {
      // Every key is written, with nullable ones written as JSON null, in the same order as
      // RESPONSE_NAMES.
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("author")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.author)
      writer.name("publicationDate")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters,
          value.publicationDate)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("subtitle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
    }
  }

  object Image : Adapter<FanappGalleryQuery.Image> {
    private val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappGalleryQuery.Image {
      var _image: FanappGalleryQuery.Image1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole image object, and Image1.fromJson depends on that buffered
          // reader when it calls rewind.
          0 -> _image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappGalleryQuery.Image(
        _image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappGalleryQuery.Image
    ) {
      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image1 : Adapter<FanappGalleryQuery.Image1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FanappGalleryQuery.Image1 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the image object. The fragment adapter then sees
      // every key, including __typename, which the loop above has already read past.
      reader.rewind()
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return FanappGalleryQuery.Image1(
        __typename!!,
        fanappImagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FanappGalleryQuery.Image1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call comes before this, so the fragment's fields are written straight into the
      // same object after __typename, which matches how fromJson reads them from one object.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
