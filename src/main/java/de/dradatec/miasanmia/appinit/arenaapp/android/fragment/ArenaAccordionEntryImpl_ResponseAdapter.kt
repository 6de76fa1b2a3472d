/*
 * Converts the ArenaAccordionEntry response model to and from JSON. ArenaAccordionEntry reads a
 * title and a list of content blocks, and hands each block to Content. Content first reads only
 * __typename, then rewinds the object and parses it again with OnImage or OnMarkdownText,
 * depending on which type name matched. OnImage nests Image, which does the same rewind and passes
 * the whole object to ImgImpl_ResponseAdapter.Img. Each when branch depends on the index order of
 * its adapter's RESPONSE_NAMES.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.fragment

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
import de.dradatec.miasanmia.appinit.arenaapp.android.type.ContentBlockType
import de.dradatec.miasanmia.appinit.arenaapp.android.type.adapter.ContentBlockType_ResponseAdapter

// AUTO-GENERATED FILE. DO NOT MODIFY.

object ArenaAccordionEntryImpl_ResponseAdapter {
  /**
   * Parses the entry itself; both of its fields are required.
   */
  object ArenaAccordionEntry: Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry {
      var _title: String? = null
      var _content: List<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Content>? = null
      loop@ while (true) {
        // selectName yields the position of the next matching key in RESPONSE_NAMES; any result
        // other than 0 or 1 ends the loop, so keys may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, so Content can call rewind on it; without
          // buffering the second pass over the element would fail.
          1 -> _content = Content.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If title or content was absent from the JSON, !! throws a NullPointerException here
      // instead of building a partial entry.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry(
        title = _title!!,
        content = _content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      // Buffering is on here too, matching fromJson.
      Content.obj(true).list().toJson(writer, customScalarAdapters, value.content)
    }

    /**
     * Indices 0 and 1 here must stay in step with the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "content",
    )
  }

  /**
   * Reads one polymorphic content block, using __typename to pick which inline fragment to fill.
   */
  object Content: Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Content {
      var _typename: String? = null

      var main_onImage: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnImage? = null
      var main_onMarkdownText: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText? = null
      // __typename is the only listed name, so this pass skips every other key and keeps the last
      // __typename it sees.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      val __typename = _typename
      // A block without __typename fails with IllegalStateException, because the fragment choice
      // below cannot be made.
      check(__typename != null) { "__typename was not found" }

      // For example, __typename "Image" fills only onImage, and "MarkdownText" fills only
      // onMarkdownText; any other type name leaves both null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Returns the reader to the start of the buffered object, since the __typename pass above
        // has already consumed its keys.
        reader.rewind()
        main_onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        main_onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Content(
        __typename = __typename,
        onImage = main_onImage,
        onMarkdownText = main_onMarkdownText,
      )
    }

    /**
     * The fragment fields are written into the same object as __typename, not nested under a key,
     * which mirrors how fromJson reads them flat.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onImage?.let { OnImage.toJson(writer, customScalarAdapters, it) }
      value.onMarkdownText?.let { OnMarkdownText.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Reads the image variant of a content block. Its title may be null; every other field is
   * required.
   */
  object OnImage: Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnImage {
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      var _image: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Image? = null
      var _title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Image rewinds this nested object to re-read it as an Img.
          2 -> _image = Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing contentBlockType, id or image throws here; a missing title stays null.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnImage(
        contentBlockType = _contentBlockType!!,
        id = _id!!,
        image = _image!!,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnImage
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)

      // Written even when null, so the key is always present in the output.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    }

    val RESPONSE_NAMES: List<String> = listOf(
      "contentBlockType",
      "id",
      "image",
      "title",
    )
  }

  /**
   * Wraps the nested image object and carries its __typename together with the Img fragment data.
   */
  object Image: Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Image {
      var _typename: String? = null

      var main_img: Img? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Rewinds so the Img adapter can read every key of this object, including any that the
      // __typename pass skipped.
      reader.rewind()
      // Img is parsed on every call, without a type check, so img is always set on the result.
      main_img = ImgImpl_ResponseAdapter.Img.fromJson(reader, customScalarAdapters)

      // A missing __typename throws a NullPointerException here, after Img has already been
      // parsed.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Image(
        __typename = _typename!!,
        img = main_img,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.Image
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Img fields are written into this same object, after __typename.
      ImgImpl_ResponseAdapter.Img.toJson(writer, customScalarAdapters, value.img)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Reads the markdown variant of a content block; all three of its fields are required.
   */
  object OnMarkdownText: Adapter<de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText {
      var _content: String? = null
      var _contentBlockType: ContentBlockType? = null
      var _id: String? = null
      // Same loop as above: keys can come in any order, and the loop stops at the first result
      // that is not one of indices 0 to 2.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Any field missing from the JSON makes !! throw, so a block without content,
      // contentBlockType or id is rejected.
      return de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText(
        content = _content!!,
        contentBlockType = _contentBlockType!!,
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaAccordionEntry.OnMarkdownText
    ) {
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * Order here sets the when indices above: 0 content, 1 contentBlockType, 2 id.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "content",
      "contentBlockType",
      "id",
    )
  }
}
