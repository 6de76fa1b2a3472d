/*
 * Converts the JSON object for one accordion entry to and from its Kotlin model. The top-level
 * fromJson reads title, iconKey and a list of content blocks. It builds each block with Content,
 * which reads __typename and then, after rewinding, parses the same object again as OnImage or
 * OnMarkdownText depending on that type. OnImage and OnMarkdownText hand their nested objects to
 * Image and ContentHtml. Image again reads __typename, rewinds, and passes the whole object to the
 * shared image-preset fragment adapter.
 */
package de.dradatec.graphql.fragments.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.graphql.type.ContentBlockType
import de.dradatec.graphql.type.adapter.ContentBlockType_ResponseAdapter

/**
 * Groups one stateless adapter per model class; each pairs a RESPONSE_NAMES list with fromJson and
 * toJson that handle the same fields.
 */
object FanappArenaAccordionEntryImpl_ResponseAdapter {
  object FanappArenaAccordionEntry :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry> {
    /**
     * The order matters: selectName returns the index in this list, and the when branches in
     * fromJson match on those indexes.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "iconKey",
      "content"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry {
      var title: String? = null
      var iconKey: String? = null
      var content: List<de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Content>? =
          null
      // Loops until selectName reports no further name from RESPONSE_NAMES, so fields may arrive
      // in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read through a buffered object adapter, because Content.fromJson
          // calls rewind on its reader and needs the element held in memory.
          2 -> content =
              Content.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title and content must be present; if either is missing, the !! throws a
      // NullPointerException. iconKey may stay null.
      return de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry(
        title = title!!,
        iconKey = iconKey,
        content = content!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("iconKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconKey)

      writer.name("content")
      // Uses the same buffered list adapter as fromJson, so a value written here reads back
      // through the same path.
      Content.obj(true).list().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  object Content :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Content> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Content {
      var __typename: String? = null
      // Reads only __typename and stops as soon as selectName no longer returns index 0; the other
      // fields of the object are left for the fragment adapters that follow.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Without a type name no inline fragment can be chosen, so a missing __typename fails here
      // with an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      var onImage: de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnImage? = null
      // True only when __typename is "Image". The check does not depend on the MarkdownText check
      // below, so a type matching neither leaves both fragments null.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the start of the buffered object so OnImage can read its own fields,
        // including ones the __typename loop passed over.
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      var onMarkdownText:
          de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnMarkdownText? = null
      // With __typename "MarkdownText", onImage stays null and only this branch parses. The result
      // is Content("MarkdownText", null, OnMarkdownText(...)).
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      // __typename needs no !! because the check above has already narrowed it to non-null.
      return de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Content(
        __typename = __typename,
        onImage = onImage,
        onMarkdownText = onMarkdownText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Content) {
      // The fragment fields are written flat into this same object with no name of their own. This
      // mirrors how fromJson read them from one object after the rewind.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
    }
  }

  object OnMarkdownText :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnMarkdownText> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "contentHtml",
      "contentBlockType",
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnMarkdownText {
      var contentHtml: de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.ContentHtml? =
          null
      var contentBlockType: ContentBlockType? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // contentHtml may be JSON null; the nested object is read without buffering because
          // ContentHtml never rewinds.
          0 -> contentHtml =
              ContentHtml.obj().nullable().fromJson(reader, customScalarAdapters)
          // The block type is decoded by the shared ContentBlockType adapter. Together with id it
          // is required, and the !! in the constructor call throws if it is absent.
          1 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnMarkdownText(
        contentHtml = contentHtml,
        contentBlockType = contentBlockType!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnMarkdownText) {
      writer.name("contentHtml")
      ContentHtml.obj().nullable().toJson(writer, customScalarAdapters,
          value.contentHtml)

      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object ContentHtml :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.ContentHtml> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "html"
    )

    /**
     * html is the only field and is required; an object without it ends in a NullPointerException
     * at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.ContentHtml {
      var html: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.ContentHtml(
        html = html!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.ContentHtml) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  object OnImage :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnImage> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "image",
      "title"
    )

    /**
     * id and image are required, while title may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnImage {
      var id: String? = null
      var image: de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Image? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Image.obj(true) buffers the nested object because Image.fromJson rewinds to re-read
          // it.
          1 -> image = Image.obj(true).fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnImage(
        id = id!!,
        image = image!!,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.OnImage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      // Writes the nested image as its own named object, using the same buffered wrapper as the
      // read path.
      Image.obj(true).toJson(writer, customScalarAdapters, value.image)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Image :
      Adapter<de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Image> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Image {
      var __typename: String? = null
      // Records __typename wherever it appears in the object, and skips over the other names.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's start so the image-preset fragment adapter sees every field,
      // including __typename.
      reader.rewind()
      val fanappImagePresetFragment = FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Image(
        __typename = __typename!!,
        fanappImagePresetFragment = fanappImagePresetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        de.dradatec.graphql.fragments.fragment.FanappArenaAccordionEntry.Image) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the current object, next to the __typename
      // written above.
      FanappImagePresetFragmentImpl_ResponseAdapter.FanappImagePresetFragment.toJson(writer, customScalarAdapters, value.fanappImagePresetFragment)
    }
  }
}
