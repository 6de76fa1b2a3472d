/*
 * Converts the history fragment's JSON response to and from its Kotlin data classes using Apollo
 * adapters. HistoryFragment reads an id, an optional title and a list of entries, and each Entry
 * reads a list of Content items. Content and ContentBlock first read only __typename, then rewind
 * the reader and parse the same JSON object again with other adapters, so one object can fill
 * several nested parts. Writing mirrors reading field by field, with __typename written before any
 * nested fragment fields so the output stays one flat object per item.
 */
package de.dradatec.miasanmia.fanapp.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
object HistoryFragmentImpl_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object HistoryFragment : Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryFragment> {
    /**
     * selectName returns the index into this list, and the when branches below map that index to a
     * field (0 = id, 1 = title, 2 = entries), so the order here must match those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.HistoryFragment {
      var id: String? = null
      var title: String? = null
      var entries: List<de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Entry>? = null
      // Fields are accepted in whatever order the JSON gives them; any result other than 0, 1 or 2
      // from selectName ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the Entry adapter read a nested JSON object, and list() applies it to each
          // array element.
          2 -> entries = Entry.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // id and entries are required, so `!!` throws NullPointerException if the response lacked
      // either; title may stay null.
      return de.dradatec.miasanmia.fanapp.fragment.HistoryFragment(
        id = id!!,
        title = title,
        entries = entries!!
      )
    }

    /**
     * No beginObject or endObject is called here, so the caller must open and close the enclosing
     * object around these fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("entries")
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  @StabilityInferred(parameters = 0)
  object Entry : Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Entry> {
    /**
     * In an entry, title and content are required and header is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("header", "title", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Entry {
      var header: String? = null
      var title: String? = null
      var content: List<de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Content>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so Content.fromJson can call rewind and read the same
          // object again; the later passes need fields that the first pass skipped.
          2 -> content = Content.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // title!! and content!! throw if the JSON omitted those fields.
      return de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Entry(
        header = header,
        title = title!!,
        content = content!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Entry,
    ) {
      writer.name("header")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      Content.obj(true).list().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  @StabilityInferred(parameters = 0)
  object Content : Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Content> {
    /**
     * Only __typename is matched on the first pass; the other fields are left for the adapters
     * that run after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Content {
      var __typename: String? = null
      var onContentBlockGroup: de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.OnContentBlockGroup? = null
      var historyContentFragment: HistoryContentFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename fails here with IllegalStateException and the message "__typename was
      // not found".
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }
      // onContentBlockGroup is filled only when the type matches, e.g. __typename
      // "ContentBlockGroup" fills it, while "Image" leaves it null.
      if (possibleTypes("ContentBlockGroup").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename_, customScalarAdapters.adapterContext, null)) {
        // rewind returns to the start of the buffered object so the sub-adapter can read id and
        // contentBlocks, which the first pass did not keep.
        reader.rewind()
        onContentBlockGroup = OnContentBlockGroup.fromJson(reader, customScalarAdapters)
      }
      // HistoryContentFragment is parsed for every Content whatever its type; the second rewind is
      // needed because the previous parse may have moved the reader.
      reader.rewind()
      historyContentFragment = HistoryContentFragmentImpl_ResponseAdapter.HistoryContentFragment.fromJson(reader, customScalarAdapters)
      return de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Content(
        __typename = __typename_,
        onContentBlockGroup = onContentBlockGroup,
        historyContentFragment = historyContentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The group's fields go into the same object as __typename, matching the flat shape that
      // fromJson reads.
      if (value.onContentBlockGroup != null) {
        OnContentBlockGroup.toJson(writer, customScalarAdapters, value.onContentBlockGroup)
      }
      // Written for every value, since fromJson always fills historyContentFragment.
      HistoryContentFragmentImpl_ResponseAdapter.HistoryContentFragment.toJson(writer, customScalarAdapters, value.historyContentFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  object OnContentBlockGroup : Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.OnContentBlockGroup> {
    val RESPONSE_NAMES: List<String> = listOf("id", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.OnContentBlockGroup {
      var id: String? = null
      var contentBlocks: List<de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.ContentBlock>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // contentBlocks are buffered for the same reason as Content: ContentBlock.fromJson
          // rewinds each element.
          1 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and contentBlocks are required; `!!` throws if either is absent.
      return de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.OnContentBlockGroup(
        id = id!!,
        contentBlocks = contentBlocks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.OnContentBlockGroup,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  @StabilityInferred(parameters = 0)
  object ContentBlock : Adapter<de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.ContentBlock> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.ContentBlock {
      var __typename: String? = null
      var historyContentFragment: HistoryContentFragment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }
      // historyContentFragment is filled only for these ten type names. For example, "Twitter"
      // matches, while an unlisted typename leaves it null but still keeps __typename.
      if (possibleTypes("ContentBlockGroup", "Facebook", "Image", "Instagram",
              "MarkdownText", "MemberShowcase", "SingleTeaser", "Twitter", "Video",
              "YouTube").evaluate(customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        historyContentFragment = HistoryContentFragmentImpl_ResponseAdapter.HistoryContentFragment.fromJson(reader, customScalarAdapters)
      }
      return de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.ContentBlock(
        __typename = __typename_,
        historyContentFragment = historyContentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: de.dradatec.miasanmia.fanapp.fragment.HistoryFragment.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null check mirrors the conditional parse in fromJson, so items of unlisted types write
      // only __typename.
      if (value.historyContentFragment != null) {
        HistoryContentFragmentImpl_ResponseAdapter.HistoryContentFragment.toJson(writer, customScalarAdapters, value.historyContentFragment)
      }
    }
  }
}
