/*
 * Converts JSON for an accordion entry to and from the ArenaAccordionEntry model, with one adapter
 * object per nested model class. The outer adapter reads a title and a list of content objects.
 * Each Content element first reads only __typename, then rewinds and passes the same JSON object
 * to OnImage and/or OnMarkdownText, depending on which type names match. OnImage parses its nested
 * image through Image, which rewinds again and hands the whole object to
 * ImgImpl_ResponseAdapter.Img. Each toJson writes fields in the same order as its RESPONSE_NAMES,
 * and the fragment adapters write into the object that their caller already opened.
 */
package de.dradatec.miasanmia.article.fragment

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
import de.dradatec.miasanmia.article.type.ContentBlockType
import de.dradatec.miasanmia.article.type.adapter.ContentBlockType_ResponseAdapter

object ArenaAccordionEntryImpl_ResponseAdapter {
  object ArenaAccordionEntry : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry> {
    /**
     * The index of each name here is the branch number used in the fromJson loop below, so
     * reordering this list would change which field each branch reads.
     */
    val RESPONSE_NAMES = listOf("title", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry {
      var title: String? = null
      var content_: List<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content>? = null
      // The loop ends once selectName stops returning an index of RESPONSE_NAMES; fields still
      // null at that point make the `!!` in the constructor call throw.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is wrapped by obj(true), which reads the element as its own object
          // and buffers it, so the Content adapter can rewind over it.
          1 -> content_ = Content.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry(
        title = title!!,
        content = content_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      Content.obj(true).list().toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content {
      var __typename: String? = null
      // This first pass keeps only __typename, because it decides which fragment adapters run
      // below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A content object without __typename fails here with an IllegalStateException rather than
      // being built with no type.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each matching inline fragment re-reads the object from its start.
      var onImage: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage? = null
      // The fragment part is kept only when __typename matches "Image". For example, __typename
      // "MarkdownText" leaves onImage null and fills only onMarkdownText.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already consumed the object's fields, so without this rewind OnImage
        // would find no fields and fail on its required values.
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      var onMarkdownText: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText? = null
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content(
        __typename = __typename,
        onImage = onImage,
        onMarkdownText = onMarkdownText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object as __typename. If neither part is set, only
      // __typename is written.
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
    }
  }

  object Image : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image> {
    /**
     * Only __typename is read here. All other image fields come from ImgImpl_ResponseAdapter.Img.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the Img adapter read the same object from its start, including the fields
      // this loop skipped.
      reader.rewind()
      val img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image(
        __typename = __typename!!,
        img = img
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name call comes first because Img writes its fields straight into the open image
      // object.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }
  }

  object OnImage : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage> {
    /**
     * contentBlockType, id and image are required when reading. Only title may be null or absent.
     */
    val RESPONSE_NAMES = listOf("contentBlockType", "id", "image", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var image: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.Image? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested image is read as its own buffered object, which is what allows
          // Image.fromJson to rewind inside it.
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required field throws a NullPointerException here, which aborts parsing of the
      // whole Content element.
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage(
        contentBlockType = contentBlockType!!,
        id = id!!,
        image = image!!,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnImage,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      // The image is written as a nested object, mirroring the obj(true) wrapping used when
      // reading it.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      // A null title is written explicitly as a null value instead of being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object OnMarkdownText : Adapter<de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText> {
    /**
     * content, contentBlockType and id are required. html is the only field that may be null.
     */
    val RESPONSE_NAMES = listOf("content", "contentBlockType", "html", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText {
      var content_: String? = null
      var contentBlockType: ContentBlockType? = null
      var html: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content_ = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing content, contentBlockType or id throws here. A missing html becomes null.
      return de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText(
        content = content_!!,
        contentBlockType = contentBlockType!!,
        html = html,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.article.fragment.ArenaAccordionEntry.OnMarkdownText,
    ) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("html")
      // html is always written, as JSON null when it is absent.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
