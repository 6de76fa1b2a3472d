/*
 * Converts between JSON and the FanappGalleryFragment model and its nested Image, Image1 and
 * Gallery types, with one Adapter object per type. Reading starts at FanappGalleryFragment, which
 * passes each element of images to Image, each image to Image1 and the gallery to Gallery. Image1
 * and Gallery read only __typename, then rewind the same object so the image-preset or link
 * fragment adapter can read the rest of its fields. That is why they are wrapped with obj(true),
 * which buffers the object so it can be read twice. Writing mirrors reading key by key.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object FanappGalleryFragmentImpl_ResponseAdapter {
  public object FanappGalleryFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappGalleryFragment> {
    /**
     * The position of each key here is the number the when branch in fromJson matches, so
     * reordering this list without the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "title", "images", "gallery")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappGalleryFragment {
      var _id: String? = null
      var _title: String? = null
      var _images: List<de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image>? = null
      var _gallery: de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Gallery? = null
      // Keys may arrive in any order; the loop stores each listed one and stops on any other
      // result from selectName.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Image.obj() is not buffered, since Image itself never rewinds; list() applies it to
          // every array element.
          2 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _gallery = Gallery.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, images or gallery throws at the !! here, while a missing title stays null.
      return de.dradatec.graphql.fragments.fragment.FanappGalleryFragment(
        id = _id!!,
        title = _title,
        images = _images!!,
        gallery = _gallery!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappGalleryFragment,
    ) {
      // Keys are written in RESPONSE_NAMES order; opening and closing the object is left to the
      // caller or the obj wrapper.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)

      writer.name("gallery")
      Gallery.obj(true).toJson(writer, customScalarAdapters, value.gallery)
    }
  }

  public object Image1 : Adapter<de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind goes back to the start of this object, so the preset fragment adapter reads from
      // its first key, __typename included; this depends on the buffering that obj(true) in Image
      // provides.
      reader.rewind()
      val _fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image1(
        __typename = __typename!!,
        fanappImagePresetFragment = _fanappImagePresetFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The preset fragment's fields go into the same JSON object right after __typename, not into
      // a nested one.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }

  public object Image : Adapter<de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image> {
    private val RESPONSE_NAMES: List<String> = listOf("description", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image {
      var _description: String? = null
      var _image: de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object, which Image1.fromJson needs for its rewind.
          1 -> _image = Image1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image(
        description = _description,
        image = _image!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Image,
    ) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("image")
      Image1.obj(true).toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Gallery : Adapter<de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Gallery> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Gallery {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Image1; the buffering comes from Gallery.obj(true) in
      // FanappGalleryFragment.
      reader.rewind()
      val _fanappLinkFragment = FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Gallery(
        __typename = __typename!!,
        fanappLinkFragment = _fanappLinkFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.graphql.fragments.fragment.FanappGalleryFragment.Gallery,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The link fragment's fields are written into the same object as __typename.
      FanappLinkFragmentImpl_ResponseAdapter.FanappLinkFragment.toJson(writer, customScalarAdapters, value.fanappLinkFragment)
    }
  }
}
