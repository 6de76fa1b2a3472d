/*
 * Converts the accordion fragment between Apollo's streaming JSON reader and writer and Kotlin
 * objects. The top-level adapter reads an id, an optional title and a list of entries, and each
 * entry holds a list of content items whose concrete shape depends on their __typename. Content
 * reads only __typename first, then rewinds the reader and reads the same object again through
 * OnMarkdownText or OnImage. Each of those rewinds once more and passes the whole object to a
 * shared fragment adapter. Writing mirrors reading: field names are emitted in the same order, and
 * nested values go through the same adapters.
 */
package de.dradatec.miasanmia.fanapp.fragment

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
import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter

object AccordionFragmentImpl_ResponseAdapter {
  object AccordionFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.AccordionFragment> {
    /**
     * The position of each name is the index selectName returns, so 0 is id, 1 is title and 2 is
     * entries; reordering this list without changing the when branches would put values into the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.AccordionFragment {
      var id: String? = null
      var title: String? = null
      var entries: List<de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Entry>? = null
      // The loop runs until selectName returns an index outside 0..2, which reaches the else
      // branch; a key that repeats overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads one JSON object through Entry, and list() reads a JSON array of them, so
          // an empty array yields an empty list.
          2 -> entries = Entry.obj().list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and entries are required, so the !! throws NullPointerException if either never
      // appeared, while title may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.AccordionFragment(
        id = id!!,
        title = title,
        entries = entries!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.AccordionFragment,
    ) {
      // No beginObject is written here, so the enclosing object must already be open, for example
      // by an obj() wrapper.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters,
          value.entries)
    }
  }

  object Entry : Adapter<de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("title", "iconKey", "content")

    /**
     * Same scan-then-build pattern as the top-level adapter, with 0 as title, 1 as iconKey and 2
     * as content.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Entry {
      var title: String? = null
      var iconKey: String? = null
      var content: List<de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Content>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true makes obj buffer each content object, which Content needs because its
          // fromJson calls rewind() to read the same object more than once.
          2 -> content = Content.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title and content are required and throw on absence; iconKey stays null when it is missing
      // or null.
      return de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Entry(
        title = title!!,
        iconKey = iconKey,
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Entry,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("iconKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconKey)

      writer.name("content")
      Content.obj(true).list().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  object Content : Adapter<de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Content> {
    /**
     * Only __typename is matched on this first pass; the variant adapters pick up the remaining
     * fields after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Content {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"__typename":"Image", ...}, __typename_ becomes "Image"; a missing __typename fails
      // here with a clear message rather than later in a variant adapter.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")
      var onMarkdownText: de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnMarkdownText? = null
      // For "MarkdownText" this check is true and the Image check below is false, so only
      // onMarkdownText is set. For any other typename, both stay null, but a Content value is
      // still returned.
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        // rewind() moves the reader back to the start of the current object, so the variant
        // adapter sees every field, including __typename again.
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }

      var onImage: de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnImage? = null
      // This is a separate check rather than an else branch. With single-name type lists, at most
      // one of the two checks can match a given typename.
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }

      return de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Content(
        __typename = __typename_,
        onMarkdownText = onMarkdownText,
        onImage = onImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Variant fields are written straight into the same JSON object that __typename was written
      // to; no nested object is opened.
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
    }
  }

  object OnMarkdownText : Adapter<de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnMarkdownText> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnMarkdownText {
      // This first pass reads only __typename, for the returned value; the fragment's own fields
      // are read after the rewind below.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _reader is the same reader object. The rewind must come before the fragment call so that
      // the fragment adapter starts reading at the beginning of the object.
      val _reader = reader
      reader.rewind()
      val markdownTextFragment = MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.fromJson(
        _reader, customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnMarkdownText(
        __typename = __typename!!,
        markdownTextFragment = markdownTextFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnMarkdownText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the current object after __typename.
      MarkdownTextFragmentImpl_ResponseAdapter.MarkdownTextFragment.toJson(writer,
          customScalarAdapters, value.markdownTextFragment)
    }
  }

  object OnImage : Adapter<de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnImage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This follows the same rewind-and-delegate order as OnMarkdownText, here passing the whole
      // object to the content image fragment adapter.
      val _reader = reader
      reader.rewind()
      val contentImage = ContentImageImpl_ResponseAdapter.ContentImage.fromJson(_reader,
          customScalarAdapters)

      return de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnImage(
        __typename = __typename!!,
        contentImage = contentImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.miasanmia.fanapp.fragment.AccordionFragment.OnImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The image fragment's fields go into the current object, not into a nested one.
      ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters,
          value.contentImage)
    }
  }
}
