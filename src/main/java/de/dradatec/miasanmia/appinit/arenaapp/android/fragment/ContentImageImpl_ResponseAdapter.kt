/*
 * Converts ContentImage values to and from JSON for Apollo. The outer adapter collects the block's
 * fields by name and passes the nested image object to the Image adapter through a buffered obj
 * wrapper. Image reads __typename, rewinds the buffered object and hands it to
 * ImgImpl_ResponseAdapter, so both parts come from one JSON object. toJson writes them back into a
 * single object in the same arrangement.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter

public object ContentImageImpl_ResponseAdapter {
  public object ContentImage :
      Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage> {
    /**
     * The index of each name here is the number matched in fromJson's when, so reordering this
     * list changes which variable each value is stored in.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "contentBlockType",
      "id",
      "image",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var image: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage.Image? = null
      var title: String? = null

      // Names are matched in whatever order the response lists them, and the loop ends on any
      // selectName result that has no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering with obj(true) is what makes the rewind in Image.fromJson possible.
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // image is required, so a missing image, id or contentBlockType makes !! throw
      // NullPointerException, while a missing title stays null.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage(
        contentBlockType = contentBlockType!!,
        id = id!!,
        image = image!!,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      // The obj wrapper brackets the image object, because Image.toJson writes only names and
      // values.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Adapter for the nested image object. It combines the object's __typename with Img fragment
   * fields read from that same object.
   */
  public object Image :
      Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the same object
      reader.rewind()
      // After the rewind, the Img adapter sees the whole image object again, including fields that
      // this adapter's loop passed over.
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the image object had no __typename.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage.Image(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ContentImage.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Img fields are added to the object that already holds __typename, so nothing here opens or
      // closes it.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }
}
