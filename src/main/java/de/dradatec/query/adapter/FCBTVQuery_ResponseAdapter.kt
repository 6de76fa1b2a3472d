/*
 * Turns the JSON response of FCBTVQuery into its data classes and back, with one adapter per
 * level: Data holds an optional Main, Main a list of content blocks, a content block an optional
 * teaser collection, and that collection a list of teasers whose fields TeaserFragment's adapter
 * parses. Each fromJson reads the names it knows into local variables until selectName yields no
 * listed index, then builds the object, using !! on required fields so that a missing one throws
 * NullPointerException. ContentBlock and Teaser read their object twice, first for __typename and
 * again after rewind(), which is why their lists are built with obj(true).
 */
package de.dradatec.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.query.FCBTVQuery
import de.dradatec.query.fragment.TeaserFragment
import de.dradatec.query.fragment.`TeaserFragmentImpl_ResponseAdapter$TeaserFragment`
import de.dradatec.query.type.ContentBlockType
import de.dradatec.query.type.adapter.ContentBlockType_ResponseAdapter

public object FCBTVQuery_ResponseAdapter {
  public object Data : Adapter<FCBTVQuery.Data> {
    /**
     * selectName returns a name's position in this list, and the when branches match those
     * positions, so adding a name means adding a branch with the same index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("main")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FCBTVQuery.Data {
      var _main: FCBTVQuery.Main? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // main may be null or absent; either way Data gets main = null instead of failing.
          0 -> _main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FCBTVQuery.Data(
        main = _main
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FCBTVQuery.Data) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  public object Main : Adapter<FCBTVQuery.Main> {
    private val RESPONSE_NAMES: List<String> = listOf("contentBlocks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FCBTVQuery.Main {
      var _contentBlocks: List<FCBTVQuery.ContentBlock>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each content block so ContentBlock.fromJson can rewind and read it
          // again; contentBlocks is required, so a response without it throws at the !! below.
          0 -> _contentBlocks = ContentBlock.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FCBTVQuery.Main(
        contentBlocks = _contentBlocks!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FCBTVQuery.Main) {
      writer.name("contentBlocks")
      ContentBlock.obj(true).list().toJson(writer, customScalarAdapters, value.contentBlocks)
    }
  }

  public object ContentBlock : Adapter<FCBTVQuery.ContentBlock> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FCBTVQuery.ContentBlock {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A block without __typename fails here with IllegalStateException, because the type decides
      // which further fields are read.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onTeaserCollection: FCBTVQuery.OnTeaserCollection? = null
      // Only a block whose __typename is TeaserCollection gets onTeaserCollection: rewind()
      // returns to the start of the same object, which is then read again for the collection's
      // fields, and any other type name leaves the field null.
      if (possibleTypes("TeaserCollection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onTeaserCollection = OnTeaserCollection.fromJson(reader, customScalarAdapters)
      }

      return FCBTVQuery.ContentBlock(
        __typename = __typename,
        onTeaserCollection = _onTeaserCollection
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FCBTVQuery.ContentBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The collection's fields are written into the same JSON object as __typename, with no key
      // of their own, mirroring how fromJson read them.
      if (value.onTeaserCollection != null) {
        OnTeaserCollection.toJson(writer, customScalarAdapters, value.onTeaserCollection)
      }
    }
  }

  public object OnTeaserCollection : Adapter<FCBTVQuery.OnTeaserCollection> {
    private val RESPONSE_NAMES: List<String> = listOf("contentBlockType", "connectedContentListId", "title", "teasers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FCBTVQuery.OnTeaserCollection {
      var _contentBlockType: ContentBlockType? = null
      var _connectedContentListId: String? = null
      var _title: String? = null
      var _teasers: List<FCBTVQuery.Teaser>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentBlockType = ContentBlockType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _connectedContentListId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Teasers are buffered like content blocks because Teaser.fromJson rewinds each one.
          3 -> _teasers = Teaser.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // contentBlockType and teasers are required and throw when missing, while
      // connectedContentListId and title stay null when absent or null.
      return FCBTVQuery.OnTeaserCollection(
        contentBlockType = _contentBlockType!!,
        connectedContentListId = _connectedContentListId,
        title = _title,
        teasers = _teasers!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FCBTVQuery.OnTeaserCollection) {
      writer.name("contentBlockType")
      ContentBlockType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentBlockType)

      writer.name("connectedContentListId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.connectedContentListId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("teasers")
      Teaser.obj(true).list().toJson(writer, customScalarAdapters, value.teasers)
    }
  }

  public object Teaser : Adapter<FCBTVQuery.Teaser> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FCBTVQuery.Teaser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets TeaserFragment's adapter read the whole teaser object, __typename included,
      // for all of its own fields.
      reader.rewind()
      val _fragmentTeaserFragment: TeaserFragment = `TeaserFragmentImpl_ResponseAdapter$TeaserFragment`.fromJson(reader, customScalarAdapters)

      // __typename uses !! here rather than check, so a teaser without it throws
      // NullPointerException, and only after the fragment has been read.
      return FCBTVQuery.Teaser(
        __typename = __typename!!,
        teaserFragment = _fragmentTeaserFragment
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FCBTVQuery.Teaser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the teaser's object right after __typename.
      `TeaserFragmentImpl_ResponseAdapter$TeaserFragment`.toJson(writer, customScalarAdapters, value.teaserFragment)
    }
  }
}
