/*
 * Converts the ContentImage fragment between JSON and its data class. The ContentImage adapter
 * reads each field by its position in RESPONSE_NAMES. It passes the nested "image" object to the
 * Image adapter through a buffered obj(true) wrapper. The Image adapter reads __typename, rewinds,
 * and lets the image preset fragment adapter read its fields from that same object, so the
 * buffered wrapper must stay for the rewind to work.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.adapter.ContentBlockType_ResponseAdapter

/**
 * @see [de.dradatec.miasanmia.article.fragment.ContentImage]
 */
object ContentImageImpl_ResponseAdapter {

  /**
   * @see [de.dradatec.miasanmia.article.fragment.ContentImage]
   */
  object ContentImage : Adapter<de.dradatec.miasanmia.article.fragment.ContentImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentImage {
      var _id: String? = null
      var _contentBlockType: ContentBlockType? = null
      var _title: String? = null
      var _image: de.dradatec.miasanmia.article.fragment.ContentImage.Image? = null

      loop@ while (true) {
        // selectName gives the index of the current name within RESPONSE_NAMES, so the branch
        // numbers must keep that list's order; "title", for example, yields 2 and is read as a
        // nullable string. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true asks for a buffered object reader, which Image.fromJson relies on when it
          // calls rewind.
          3 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If id, contentBlockType or image never appeared, the !! throws a NullPointerException;
      // title may stay null.
      return de.dradatec.miasanmia.article.fragment.ContentImage(
        id = _id!!,
        contentBlockType = _contentBlockType!!,
        title = _title,
        image = _image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentImage,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("image")
      // Uses the same buffered wrapper as fromJson, so one object holds __typename and the
      // fragment's fields.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "contentBlockType", "title", "image")
  }

  /**
   * @see [de.dradatec.miasanmia.article.fragment.ContentImage]
   */
  object Image : Adapter<de.dradatec.miasanmia.article.fragment.ContentImage.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.article.fragment.ContentImage.Image {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object again
      reader.rewind()
      // The preset fragment's fields sit in the same JSON object as __typename, so no nested
      // object is read here.
      val imagePresetFragment =
          ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.ContentImage.Image(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentImage.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so the fragment's fields are written flat into the
      // image object next to __typename.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer,
          customScalarAdapters, value.imagePresetFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
