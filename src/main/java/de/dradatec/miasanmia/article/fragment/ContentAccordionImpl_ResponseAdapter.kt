/*
 * Parses GraphQL JSON responses into ContentAccordion values and writes them back, with one
 * Adapter object for each nested shape. ContentAccordion hands its entries list to Entry, and
 * Entry hands its content list to Content. Content reads __typename first, then rewinds the reader
 * and parses the same object again with OnImage or the ContentText adapter, depending on the type.
 * Image also reads __typename and rewinds, so that ImagePresetFragment can read the same fields.
 * In each toJson, field names are written in the same order as that adapter's RESPONSE_NAMES.
 */
package de.dradatec.miasanmia.article.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.adapter.ContentBlockType_ResponseAdapter

@StabilityInferred(parameters = 1)
object ContentAccordionImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object ContentAccordion : Adapter<de.dradatec.miasanmia.article.fragment.ContentAccordion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ContentAccordion {
      // Each field starts as null so that afterwards the code can tell an absent key from a
      // present one.
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _title: String? = null
      var _entries: List<de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry>? = null
      // The loop keeps reading keys until selectName returns an index that has no branch below,
      // which ends the object's fields.
      while(true) {
        // selectName gives the key's position in RESPONSE_NAMES, so the key "title" gives 2 and
        // fills _title.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Entry.obj() is not buffered, because Entry never rewinds. The list wrapper applies
          // Entry to each array element.
          3 -> _entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing contentBlockType, id or entries makes the !! throw a NullPointerException. A
      // title that is absent or null stays null.
      return de.dradatec.miasanmia.article.fragment.ContentAccordion(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        title = _title,
        entries = _entries!!
      )
    }

    /**
     * Only the field names and values are written. Opening and closing the object is left to the
     * caller or to the obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentAccordion
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }

    /**
     * Order matters: each index here must match its branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "title", "entries")
  }

  @StabilityInferred(parameters = 0)
  object Entry : Adapter<de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry {
      var _title: String? = null
      var _iconKey: String? = null
      var _content: List<de.dradatec.miasanmia.article.fragment.ContentAccordion.Content>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so that Content can call reader.rewind() on it.
          2 -> _content = Content.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title and content are required here. iconKey may be absent.
      return de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry(
        title = _title!!,
        iconKey = _iconKey,
        content = _content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentAccordion.Entry
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("iconKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconKey)
      writer.name("content")
      // Buffering is used on output too, to match fromJson.
      Content.obj(true).list().toJson(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "iconKey", "content")
  }

  @StabilityInferred(parameters = 0)
  object Content : Adapter<de.dradatec.miasanmia.article.fragment.ContentAccordion.Content> {
    /**
     * Parses one polymorphic content item. __typename chooses which of the two type-specific views
     * gets filled.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ContentAccordion.Content {
      var __typename: String? = null
      var _onImage: de.dradatec.miasanmia.article.fragment.ContentAccordion.OnImage? = null
      var _contentText: ContentText? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so this throws IllegalStateException with this
      // message.
      check(__typename != null) {
        "__typename was not found"
      }
      // For example, if __typename is "Image", onImage is parsed and contentText stays null,
      // unless the MarkdownText check also matches.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind goes back to the start of this buffered object, so OnImage sees every key, not
        // just the ones after __typename.
        reader.rewind()
        _onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      // This check is independent of the Image one, so both views could be filled if both types
      // match.
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _contentText = ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
      }
      // The __typename!! cannot fail here, because check has already ruled out null.
      return de.dradatec.miasanmia.article.fragment.ContentAccordion.Content(
        __typename = __typename!!,
        onImage = _onImage,
        contentText = _contentText
      )
    }

    /**
     * The type-specific fields are written into the same object right after __typename, with no
     * nesting. If both views are set, both sets of fields appear.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentAccordion.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null view writes nothing, so only the matching type's fields are written.
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.contentText != null) {
        ContentTextImpl_ResponseAdapter.ContentText.toJson(writer, customScalarAdapters, value.contentText)
      }
    }

    /**
     * Only __typename is read in the first pass. The other keys are left for the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  @StabilityInferred(parameters = 0)
  object OnImage : Adapter<de.dradatec.miasanmia.article.fragment.ContentAccordion.OnImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ContentAccordion.OnImage {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _image: de.dradatec.miasanmia.article.fragment.ContentAccordion.Image? = null
      var _title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the image object because Image rewinds it.
          2 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // image is required, like contentBlockType and id. title may be missing.
      return de.dradatec.miasanmia.article.fragment.ContentAccordion.OnImage(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        image = _image!!,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentAccordion.OnImage
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Index 2 maps "image" to the buffered Image adapter above.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "id", "image", "title")
  }

  @StabilityInferred(parameters = 0)
  object Image : Adapter<de.dradatec.miasanmia.article.fragment.ContentAccordion.Image> {
    /**
     * Two passes over one buffered object: first __typename, then the whole fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ContentAccordion.Image {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, ImagePresetFragment would start after __typename and miss the keys
      // before it.
      reader.rewind()
      // The fragment is read unconditionally, with no type check, unlike Content.
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      // If __typename is missing, the !! throws a NullPointerException.
      return de.dradatec.miasanmia.article.fragment.ContentAccordion.Image(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    /**
     * The fragment's fields are written flat after __typename, in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.article.fragment.ContentAccordion.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }

    /**
     * Only __typename is listed, so every other key ends the first pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
