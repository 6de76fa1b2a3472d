/*
 * Converts the accordion fragment between JSON and its Kotlin data classes, with one Apollo
 * Adapter for each nested class. Reading starts at the FanappAccordionFragment adapter, which
 * passes each element of entries to Entry and each element of content to Content. Content then
 * passes the element to OnMarkdownText or OnImage, depending on the __typename it finds. Those two
 * adapters hand the remaining fields to the FanappMarkdownTextFragment and FanappContentImage
 * adapters. Content and its branch adapters read the same JSON object more than once through
 * rewind, so content elements are wrapped with obj(true). Writing walks the same tree from the top
 * down.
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
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object FanappAccordionFragmentImpl_ResponseAdapter {
  /**
   * Maps one accordion entry; title and content are required, while iconKey may be null or absent
   * and then stays null.
   */
  object Entry : Adapter<de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Entry> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "iconKey",
        "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Entry {
      var title: String? = null
      var iconKey: String? = null
      var content: List<de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Content>? = null
      // Each pass asks selectName which of RESPONSE_NAMES the next field matches and dispatches on
      // its index. Any other result ends the loop, so the fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each content element so Content.fromJson can rewind and read it
          // again for its branch, and list() maps the JSON array element by element.
          2 -> content = Content.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing title or content leaves its variable null, and the !! turns that into a
      // NullPointerException instead of a half-built entry.
      return de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Entry(
              title = title!!,
              iconKey = iconKey,
              content = content!!
              )
    }

    /**
     * Writes the fields in the fixed order title, iconKey, content; the surrounding JSON object is
     * opened by the obj() wrapper that calls this.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Entry,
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

  /**
   * Reads one content element whose shape depends on __typename and fills the branch that matches
   * it.
   */
  object Content : Adapter<de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Content {
      var onMarkdownText: de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnMarkdownText? = null
      var onImage: de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnImage? = null
      var __typename: String? = null
      // Only __typename is listed, so this first pass looks for nothing but the type name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A branch can't be chosen without the type name, so check throws IllegalStateException with
      // this message.
      check(__typename != null) { "__typename was not found" }
      // The condition holds only when __typename is one of the listed names. For example, Image
      // skips this block and enters the next one, while Video leaves both branches null.
      if (possibleTypes("MarkdownText").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the buffered reader back to the start of the object so the branch adapter sees
        // every field, including those passed over above.
        reader.rewind()
        onMarkdownText = OnMarkdownText.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Image").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onImage = OnImage.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to non-null here by the earlier check.
      return de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Content(
              __typename = __typename,
              onMarkdownText = onMarkdownText,
              onImage = onImage
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields go into the same JSON object right after __typename, with no nested object,
      // matching how they were read from one flat object.
      if (value.onMarkdownText != null) {
        OnMarkdownText.toJson(writer, customScalarAdapters, value.onMarkdownText)
      }
      if (value.onImage != null) {
        OnImage.toJson(writer, customScalarAdapters, value.onImage)
      }
    }
  }

  /**
   * Reads the MarkdownText branch from an object that Content has already rewound.
   */
  object OnMarkdownText : Adapter<de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnMarkdownText> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnMarkdownText {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed fields, so the fragment adapter needs the reader back at the first
      // field to find its own.
      reader.rewind()
      val fanappMarkdownTextFragment =
          FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.fromJson(reader,
          customScalarAdapters)
      // If the object had no __typename, the !! fails with a NullPointerException.
      return de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnMarkdownText(
              __typename = __typename!!,
              fanappMarkdownTextFragment = fanappMarkdownTextFragment
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnMarkdownText,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The delegate writes the fragment's fields into the object that already holds __typename.
      FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.toJson(writer,
          customScalarAdapters, value.fanappMarkdownTextFragment)
    }
  }

  /**
   * Follows the same read, rewind and delegate pattern as OnMarkdownText, for the Image branch and
   * the content image fragment.
   */
  object OnImage : Adapter<de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnImage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fanappContentImage =
          FanappContentImageImpl_ResponseAdapter.FanappContentImage.fromJson(reader,
          customScalarAdapters)
      return de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnImage(
              __typename = __typename!!,
              fanappContentImage = fanappContentImage
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.OnImage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FanappContentImageImpl_ResponseAdapter.FanappContentImage.toJson(writer,
          customScalarAdapters, value.fanappContentImage)
    }
  }

  /**
   * Adapter for the whole fragment; id and entries are required, while title may be null.
   */
  object FanappAccordionFragment : Adapter<de.dradatec.graphql.fragments.fragment.FanappAccordionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "title", "entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        de.dradatec.graphql.fragments.fragment.FanappAccordionFragment {
      var id: String? = null
      var title: String? = null
      var entries: List<de.dradatec.graphql.fragments.fragment.FanappAccordionFragment.Entry>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Entries use obj() without buffering because Entry reads each field once and never
          // rewinds.
          2 -> entries = Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return de.dradatec.graphql.fragments.fragment.FanappAccordionFragment(
              id = id!!,
              title = title,
              entries = entries!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: de.dradatec.graphql.fragments.fragment.FanappAccordionFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("entries")
      // Uses the same obj().list() wrapping as reading, so each entry is written as its own JSON
      // object inside an array.
      Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }
}
