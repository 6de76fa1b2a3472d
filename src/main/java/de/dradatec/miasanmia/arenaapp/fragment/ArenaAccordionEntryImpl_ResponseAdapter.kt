/*
 * Adapters that turn one accordion entry of a GraphQL response into ArenaAccordionEntry and back,
 * using the Apollo Kotlin JsonReader and JsonWriter. ArenaAccordionEntry reads a title and a list
 * of content items; each item goes through Content, which reads __typename first and then, on a
 * rewound reader, fills at most one of OnImage or OnMarkdownText. Image reads its __typename and
 * then rewinds so ImagePresetFragment can read the same object. Rewinding depends on the obj(true)
 * wrappers that buffer each object. Writing mirrors reading: field names first, then nested values
 * in the same order.
 */
package de.dradatec.miasanmia.arenaapp.fragment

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

object ArenaAccordionEntryImpl_ResponseAdapter {
  object ArenaAccordionEntry: Adapter<de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry> {
    /**
     * The position of each name is the number that the when branches in fromJson match on, so
     * reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "content",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry {
      var title: String? = null
      var content: List<de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Content>? = null
      while (true) {
        // selectName gives the index of the next listed name, or -1 once none remains, which ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = Content.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either was absent, the !! throws a NullPointerException
      // instead of building a partial entry.
      return de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry(
        title = title!!,
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      // obj(true) wraps each list element so it is buffered, which lets Content and Image call
      // rewind on it.
      Content.obj(true).list().toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Content is polymorphic: an item such as
   * {"__typename":"MarkdownText","contentBlockType":...,"id":...} yields onMarkdownText set and
   * onImage null, while an unknown type such as "Video" keeps only __typename with both inline
   * parts null.
   */
  object Content: Adapter<de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Content> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Content {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename decides which inline adapter runs, so an item without it fails here with an
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      var onImage: de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnImage? = null
      // The two type checks are independent, but since one typename cannot equal both "Image" and
      // "MarkdownText", at most one part is filled.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already moved past the fields, so the reader goes back to the start
        // of the buffered object before OnImage reads its own names.
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      var onMarkdownText: de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnMarkdownText? = null
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Content(
        __typename = __typename,
        onImage = onImage,
        onMarkdownText = onMarkdownText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline parts are written into the same JSON object as __typename, not as nested
      // objects, matching how fromJson reads them from one flat object.
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
    }
  }

  object OnImage: Adapter<de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contentBlockType",
      "id",
      "image",
      "title",
    )

    /**
     * contentBlockType, id and image are required and checked with !! below, while title may stay
     * null because it is read with NullableStringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnImage {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      var image: de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Image? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The image object is buffered too, because Image rewinds it to hand it on to the preset
          // fragment.
          2 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnImage(
        contentBlockType = contentBlockType!!,
        id = id!!,
        image = image!!,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnImage,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)
      writer.name("title")
      // title is written even when null, so the output always carries all four keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Image holds only __typename itself; all its other fields belong to the shared
   * ImagePresetFragment read from the same JSON object.
   */
  object Image: Adapter<de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Image {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read its own fields from the start of the object that
      // this loop has already consumed.
      reader.rewind()
      val imagePresetFragment = ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Image(
        __typename = __typename!!,
        imagePresetFragment = imagePresetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the current object right after __typename, keeping
      // the flat layout that fromJson expects.
      ImagePresetFragmentImpl_ResponseAdapter.ImagePresetFragment.toJson(writer, customScalarAdapters, value.imagePresetFragment)
    }
  }

  object OnMarkdownText: Adapter<de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnMarkdownText> {
    val RESPONSE_NAMES: List<String> = listOf(
      "contentBlockType",
      "id",
    )

    /**
     * Both fields are required; unlike OnImage there is no image or title, only the block type and
     * id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnMarkdownText {
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnMarkdownText(
        contentBlockType = contentBlockType!!,
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.arenaapp.fragment.ArenaAccordionEntry.OnMarkdownText,
    ) {
      writer.name("contentBlockType")
      // ContentBlockType_ResponseAdapter writes the enum in the same form it reads it back in
      // fromJson.
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
