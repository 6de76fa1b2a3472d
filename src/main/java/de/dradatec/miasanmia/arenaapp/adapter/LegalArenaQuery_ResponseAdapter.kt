/*
 * Converts the LegalArenaQuery response into its data classes and back. Data reads a legal object
 * that may be null. Legal reads eight required page fields and a list of content blocks.
 * ContentBlock reads __typename first, then checks it against each of three fragment types; for
 * every match it rewinds the buffered object and parses it with that fragment's adapter. Fragments
 * that do not match stay null, and toJson writes only the non-null ones, after __typename, into
 * the same object.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import de.dradatec.miasanmia.arenaapp.LegalArenaQuery
import de.dradatec.miasanmia.article.fragment.ContentAccordionImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentImageImpl_ResponseAdapter
import de.dradatec.miasanmia.article.fragment.ContentTextImpl_ResponseAdapter
import de.dradatec.miasanmia.type.PageType
import de.dradatec.miasanmia.type.adapter.PageType_ResponseAdapter

object LegalArenaQuery_ResponseAdapter {
  object Data: Adapter<LegalArenaQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalArenaQuery.Data {
      var _legal: LegalArenaQuery.Legal? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null legal into a null field instead of failing, and Data is
          // returned in that case too.
          0 -> _legal = Legal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return LegalArenaQuery.Data(
        legal = _legal
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegalArenaQuery.Data
    ) {
      writer.name("legal")
      Legal.obj().nullable().toJson(writer, customScalarAdapters, value.legal)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("legal")
  }
  
  object Legal: Adapter<LegalArenaQuery.Legal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalArenaQuery.Legal {
      var _id: String? = null
      var _path: String? = null
      var _channelId: String? = null
      var _channelPath: String? = null
      var _locale: Any? = null
      var _pageType: PageType? = null
      var _pageTitle: String? = null
      var _contentBlocks: List<LegalArenaQuery.ContentBlock>? = null
      // Keys may come in any order: selectName maps each one to its index in RESPONSE_NAMES, and
      // the loop stops once no further listed key is found.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps locale as whatever JSON value it holds, so the field is typed Any.
          4 -> _locale = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _pageType = PageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each block so ContentBlock.fromJson can rewind and read it more than
          // once.
          7 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required: a key missing from the response leaves its variable null, and the
      // matching !! throws NullPointerException.
      return LegalArenaQuery.Legal(
        id = _id!!,
        path = _path!!,
        channelId = _channelId!!,
        channelPath = _channelPath!!,
        locale = _locale!!,
        pageType = _pageType!!,
        pageTitle = _pageTitle!!,
        contentBlocks = _contentBlocks!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegalArenaQuery.Legal
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelPath)
      writer.name("locale")
      AnyAdapter.toJson(writer, customScalarAdapters, value.locale)
      writer.name("pageType")
      PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters,
          value.contentBlocks)
    }
    
    /**
     * This order sets the indices 0 to 7 that fromJson's when branches match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "path", "channelId", "channelPath",
        "locale", "pageType", "pageTitle", "contentBlocks")
  }
  
  object ContentBlock: Adapter<LegalArenaQuery.ContentBlock> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LegalArenaQuery.ContentBlock {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename no fragment can be chosen, so the block fails with a clear message
      // rather than a bare !!.
      val typename = _typename ?: throw IllegalStateException("__typename was not found")
      // Each matching fragment re-reads the same object from the start
      val contentAccordion = if (possibleTypes("Accordion").evaluate(
          customScalarAdapters.adapterContext.variables(), typename,
          customScalarAdapters.adapterContext, null)) {
        // The rewind is needed because the __typename loop, and any fragment read before this one,
        // have already consumed the object.
        reader.rewind()
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.fromJson(reader, customScalarAdapters)
      } else null
      // For typename "Image" only this condition holds, so contentAccordion and contentText stay
      // null and the block carries only contentImage.
      val contentImage = if (possibleTypes("Image").evaluate(
          customScalarAdapters.adapterContext.variables(), typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ContentImageImpl_ResponseAdapter.ContentImage.fromJson(reader, customScalarAdapters)
      } else null
      // An unknown typename matches none of the three conditions, and the block is still returned
      // with just __typename and all fragments null.
      val contentText = if (possibleTypes("MarkdownText").evaluate(
          customScalarAdapters.adapterContext.variables(), typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ContentTextImpl_ResponseAdapter.ContentText.fromJson(reader, customScalarAdapters)
      } else null
      return LegalArenaQuery.ContentBlock(
        __typename = typename, 
        contentAccordion = contentAccordion,
        contentImage = contentImage,
        contentText = contentText
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LegalArenaQuery.ContentBlock
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only fragments set by fromJson are written, and each writes its fields flat into the
      // current object after __typename.
      if (value.contentAccordion !== null) {
        ContentAccordionImpl_ResponseAdapter.ContentAccordion.toJson(writer, customScalarAdapters,
            value.contentAccordion)
      }
      if (value.contentImage !== null) {
        ContentImageImpl_ResponseAdapter.ContentImage.toJson(writer, customScalarAdapters, value.contentImage)
      }
      if (value.contentText !== null) {
        ContentTextImpl_ResponseAdapter.ContentText.toJson(writer, customScalarAdapters, value.contentText)
      }
    }
    
    /**
     * Only __typename is selected here; the other keys are skipped in this pass and left for the
     * fragment adapters to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
