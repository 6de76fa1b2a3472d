/*
 * Converts the JSON response of FanappLegalQuery into its Kotlin data classes and writes those
 * classes back to JSON. Data reads the nullable legal object through Legal, which reads the page
 * title, the path and a list of content blocks. Each block goes through ContentBlock, which first
 * finds __typename, then rewinds the reader and hands the same object to the adapter for that type
 * name. Rewinding needs a buffered reader, so blocks are wrapped with obj(true). Writing follows
 * the same order as reading, and fragment fields go into the block's own JSON object.
 */
package de.dradatec.graphql.article.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import de.dradatec.graphql.article.FanappLegalQuery
import de.dradatec.graphql.fragments.fragment.FanappContentAccordionImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappContentImage
import de.dradatec.graphql.fragments.fragment.FanappContentImageImpl_ResponseAdapter
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragment
import de.dradatec.graphql.fragments.fragment.FanappMarkdownTextFragmentImpl_ResponseAdapter

object FanappLegalQuery_ResponseAdapter {

  object Data : Adapter<FanappLegalQuery.Data> {
    /**
     * Names matched by selectName; a name's position in this list is the index handled in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "legal"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappLegalQuery.Data {
      var _legal: FanappLegalQuery.Legal? = null
      // Reads fields until selectName returns an index outside the list, which ends the loop; if
      // legal never appears, the result keeps null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Legal reads straight through without rewinding, so its obj adapter is not buffered.
          0 -> _legal = Legal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappLegalQuery.Data(
        legal = _legal
      )
    }

    /**
     * Writes names and values only; opening and closing the JSON object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappLegalQuery.Data) {
      writer.name("legal")
      Legal.obj().nullable().toJson(writer, customScalarAdapters, value.legal)
    }
  }

  object Legal : Adapter<FanappLegalQuery.Legal> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "pageTitle",
      "path",
      "contentBlocks"
    )

    /**
     * Collects each listed field into a nullable local; pageTitle, path and contentBlocks are all
     * required, so if any is absent the !! during construction throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappLegalQuery.Legal {
      var _pageTitle: String? = null
      var _path: String? = null
      var _contentBlocks: List<FanappLegalQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each block is read through a buffered obj adapter because ContentBlock and OnAccordion
          // rewind the reader to read the same object again.
          2 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FanappLegalQuery.Legal(
        pageTitle = _pageTitle!!,
        path = _path!!,
        contentBlocks = _contentBlocks!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappLegalQuery.Legal) {
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)

      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  /**
   * Reads one polymorphic content block, where __typename decides which of the accordion, image
   * and markdown parts get filled.
   */
  object ContentBlock : Adapter<FanappLegalQuery.ContentBlock> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappLegalQuery.ContentBlock {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename none of the type checks below can be decided, so parsing stops here
      // with an exception.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each part stays null unless its type check passes; for __typename "Image" only
      // fanappContentImage is set, and a type name not checked below leaves all three null.
      var onAccordion: FanappLegalQuery.OnAccordion? = null
      var fanappContentImage: FanappContentImage? = null
      var fanappMarkdownTextFragment: FanappMarkdownTextFragment? = null

      if (possibleTypes("Accordion").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        // Goes back to the start of the block so the accordion adapter sees every field, including
        // those skipped during the __typename scan.
        reader.rewind()
        onAccordion = OnAccordion.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Image").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        reader.rewind()
        fanappContentImage = FanappContentImageImpl_ResponseAdapter.FanappContentImage.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("MarkdownText").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        reader.rewind()
        fanappMarkdownTextFragment= FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.fromJson(reader, customScalarAdapters)
      }

      return FanappLegalQuery.ContentBlock(__typename, onAccordion, fanappContentImage, fanappMarkdownTextFragment)
    }

    /**
     * Writes __typename, then the fields of each part that is set, all into the same JSON object,
     * so a block comes out flat, in the same shape it was read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappLegalQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAccordion!= null) {
        OnAccordion.toJson(writer, customScalarAdapters, value.onAccordion)
      }
      if (value.fanappContentImage != null) {
        FanappContentImageImpl_ResponseAdapter.FanappContentImage.toJson(writer, customScalarAdapters, value.fanappContentImage)
      }
      if (value.fanappMarkdownTextFragment != null) {
        FanappMarkdownTextFragmentImpl_ResponseAdapter.FanappMarkdownTextFragment.toJson(writer, customScalarAdapters, value.fanappMarkdownTextFragment)
      }
    }
  }

  object OnAccordion : Adapter<FanappLegalQuery.OnAccordion> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FanappLegalQuery.OnAccordion {
      // The first pass only picks up __typename; the remaining fields are left to the accordion
      // fragment adapter after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Merge embedded fields inlined from other type(s)
      reader.rewind()
      val fanappContentAccordion = FanappContentAccordionImpl_ResponseAdapter.FanappContentAccordion.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if the object had no __typename; the fragment was parsed from
      // the same object, so both share the block's fields.
      return FanappLegalQuery.OnAccordion(__typename!!, fanappContentAccordion)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FanappLegalQuery.OnAccordion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Embedded fields from other type(s)
      FanappContentAccordionImpl_ResponseAdapter.FanappContentAccordion.toJson(writer, customScalarAdapters, value.fanappContentAccordion)
    }
  }
}
