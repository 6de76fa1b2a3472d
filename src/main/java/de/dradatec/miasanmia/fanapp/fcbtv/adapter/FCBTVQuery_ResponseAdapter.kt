/*
 * Converts the JSON response of FCBTVQuery into its Kotlin model and back. Data reads an optional
 * main object, and Main reads its list of content blocks. Each ContentBlock reads its __typename
 * and, only when that names a TeaserCollection, rereads the same object as OnTeaserCollection
 * together with its teasers. Each Teaser likewise reads __typename and then rewinds, so the shared
 * teaser fragment adapter can parse the whole object. toJson mirrors this order.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.FCBTVQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter
import de.dradatec.miasanmia.type.ContentBlockType
import de.dradatec.miasanmia.type.adapter.ContentBlockType_ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

@StabilityInferred(parameters = 1)
public object FCBTVQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object ContentBlock : Adapter<FCBTVQuery.ContentBlock> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FCBTVQuery.ContentBlock {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Copied into a val so that the null check below smart-casts it to String.
      val __typename_1 = __typename

      // A block without __typename cannot be matched to a type, so this throws
      // IllegalStateException with this message.
      check(__typename_1 != null) {
        "__typename was not found"
      }

      // Holds which inline type matched; null means none did.
      var index_1: Int? = null
      when {
        // For example, a block with "__typename": "TeaserCollection" gets index 0, while any other
        // type name leaves index_1 null and onTeaserCollection null.
        possibleTypes("TeaserCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename_1, customScalarAdapters.adapterContext, null) -> index_1 = 0
      }

      val onTeaserCollection = when {
        index_1 == 0 -> {
          // Rewinds so OnTeaserCollection reads the block's fields from the start; Main reads
          // blocks with obj(true), which buffers them so the reader can go back.
          reader.rewind()
          OnTeaserCollection.fromJson(reader, customScalarAdapters)
        }
        else -> null
      }

      return FCBTVQuery.ContentBlock(
        __typename = __typename_1,
        onTeaserCollection = onTeaserCollection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.ContentBlock,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Inline fields are written only for blocks that were parsed as a TeaserCollection, flat in
      // the same object after __typename.
      if (value.onTeaserCollection != null) {
        OnTeaserCollection.toJson(writer, customScalarAdapters, value.onTeaserCollection)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  public object Data : Adapter<FCBTVQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("main")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FCBTVQuery.Data {
      var main: FCBTVQuery.Main? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // main may be JSON null or absent; either way Data.main ends up null rather than
          // failing.
          0 -> main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FCBTVQuery.Data(
        main = main
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.Data,
    ) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Main : Adapter<FCBTVQuery.Main> {
    public val RESPONSE_NAMES: List<String> = listOf("contentBlocks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FCBTVQuery.Main {
      var contentBlocks: List<FCBTVQuery.ContentBlock>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBlocks = ContentBlock.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // contentBlocks is required: if it never appears, the !! throws NullPointerException.
      return FCBTVQuery.Main(
        contentBlocks = contentBlocks!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.Main,
    ) {
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters,
          value.contentBlocks)
    }
  }

  @StabilityInferred(parameters = 0)
  public object OnTeaserCollection : Adapter<FCBTVQuery.OnTeaserCollection> {
    public val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "connectedContentListId",
        "title", "teasers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FCBTVQuery.OnTeaserCollection {
      var contentBlockType: ContentBlockType? = null
      var connectedContentListId: String? = null
      var title: String? = null
      var teasers: List<FCBTVQuery.Teaser>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum value is decoded through the enum type's own response adapter.
          0 -> contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> connectedContentListId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each teaser is buffered by obj(true) so that Teaser can rewind within it.
          3 -> teasers = Teaser.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // contentBlockType and teasers are required and throw at the !! if absent;
      // connectedContentListId and title may stay null.
      return FCBTVQuery.OnTeaserCollection(
        contentBlockType = contentBlockType!!,
        connectedContentListId = connectedContentListId,
        title = title,
        teasers = teasers!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.OnTeaserCollection,
    ) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.contentBlockType)
      writer.name("connectedContentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.connectedContentListId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("teasers")
      Teaser.obj(true).list().toJson(writer, customScalarAdapters, value.teasers)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Teaser : Adapter<FCBTVQuery.Teaser> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FCBTVQuery.Teaser {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // This follows the same pattern as a content block: once __typename is taken, the reader
      // returns to the object's start and the teaser fragment adapter parses it in full.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader,
          customScalarAdapters)

      return FCBTVQuery.Teaser(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FCBTVQuery.Teaser,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename in the same JSON object, so reading the output goes
      // through this adapter's fromJson path again.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer,
          customScalarAdapters, value.teaserFragment)
    }
  }
}
