/*
 * Converts the JSON response of FeaturedNewsQuery into its Kotlin model and back. Data reads an
 * optional "main" object through Main, which reads two strings and an array of content blocks, and
 * each block passes through ContentBlock. ContentBlock checks __typename to decide whether
 * OnFeaturedNews should also read the block, and OnFeaturedNews hands the same object on to the
 * FeaturedNewsFragment adapter. Both steps rewind the reader to re-read one JSON object, so Main
 * parses the blocks with the buffered obj(true) adapter. Writing follows the same nesting in the
 * other direction.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.FeaturedNewsQuery
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object FeaturedNewsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<FeaturedNewsQuery.Data> {
    /**
     * selectName returns the index of a matching name in this list, so the branch numbers in
     * fromJson must follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedNewsQuery.Data {
      var _main: FeaturedNewsQuery.Main? = null
      while(true) {
        // selectName returns -1 once the object has no more names from the list, which ends the
        // loop. If "main" never appears, _main stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null Main instead of failing inside Main.fromJson.
          0 -> _main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedNewsQuery.Data(
        main = _main
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeaturedNewsQuery.Data) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  @StabilityInferred(parameters = 0)
  object Main : Adapter<FeaturedNewsQuery.Main> {
    public val RESPONSE_NAMES: List<String> = listOf("channelId", "channelPath", "contentBlocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedNewsQuery.Main {
      var _channelId: String? = null
      var  _channelPath: String? = null
      var _contentBlocks: List<FeaturedNewsQuery.ContentBlock>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->  _channelPath = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so ContentBlock can rewind and read it again.
          // list() reads the JSON array one element at a time, so an empty array gives an empty
          // list.
          2 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operators require all three fields to be present and non-null. A response missing,
      // for example, "channelPath" throws NullPointerException here after the whole object has
      // been read.
      return FeaturedNewsQuery.Main(
        channelId = _channelId!!,
         channelPath =  _channelPath!!,
        contentBlocks = _contentBlocks!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeaturedNewsQuery.Main) {
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("channelPath")
      StringAdapter.toJson(writer, customScalarAdapters, value. channelPath)
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  @StabilityInferred(parameters = 0)
  object ContentBlock : Adapter<FeaturedNewsQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedNewsQuery.ContentBlock {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the type check below cannot run, so parsing stops with
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      var onFeaturedNews: FeaturedNewsQuery.OnFeaturedNews? = null
      // The inline part is read only when the FeaturedNews type condition holds for this
      // __typename, such as "FeaturedNews". For any other typename onFeaturedNews stays null and
      // the block keeps only its __typename.
      if (possibleTypes("FeaturedNews").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // This rewinds to the start of the buffered block, because the loop above has already
        // consumed it, and OnFeaturedNews must read it from the first field.
        reader.rewind()
        onFeaturedNews = OnFeaturedNews.fromJson(reader, customScalarAdapters)
      }

      return FeaturedNewsQuery.ContentBlock(
        __typename = __typename,
        onFeaturedNews = onFeaturedNews
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeaturedNewsQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A null inline part writes nothing more, so a non-FeaturedNews block is written with
      // __typename alone.
      if (value.onFeaturedNews != null) {
        OnFeaturedNews.toJson(writer, customScalarAdapters, value.onFeaturedNews)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object OnFeaturedNews : Adapter<FeaturedNewsQuery.OnFeaturedNews> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedNewsQuery.OnFeaturedNews {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second rewind lets the fragment adapter read the whole object on its own. This depends
      // on the buffering that Main sets up with obj(true).
      val fragment_featuredNewsFragment = reader.rewind().let { FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.fromJson(reader, customScalarAdapters) }

      return FeaturedNewsQuery.OnFeaturedNews(
        __typename = __typename!!,
        featuredNewsFragment = fragment_featuredNewsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FeaturedNewsQuery.OnFeaturedNews) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same JSON object right after __typename, with no
      // name of its own.
      FeaturedNewsFragmentImpl_ResponseAdapter.FeaturedNewsFragment.toJson(writer, customScalarAdapters, value.featuredNewsFragment)
    }
  }
}
