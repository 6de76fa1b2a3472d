/*
 * Converts the JSON response of ContentListArenaQuery into its data classes and back, with one
 * nested adapter per object level. Data reads the contentlist object through Contentlist, which
 * reads paging numbers and a list of results. Result reads each result by taking __typename first,
 * then rewinding so the ArenaTeaser fragment adapter can read the whole object. Because of that
 * rewind, results must go through buffered object adapters. toJson follows the same path, writing
 * keys in RESPONSE_NAMES order.
 */
package de.dradatec.miasanmia.arenaapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.arenaapp.ContentListArenaQuery
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaserImpl_ResponseAdapter

object ContentListArenaQuery_ResponseAdapter {
  
  object Data: Adapter<ContentListArenaQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentListArenaQuery.Data {
      var _contentlist: ContentListArenaQuery.Contentlist? = null
      // selectName returns the index of the next key listed in RESPONSE_NAMES, so 0 means
      // contentlist; any other result, such as reaching the end of the object, ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An unbuffered obj() is enough here because Contentlist reads its object once and never
          // rewinds.
          0 -> _contentlist = Contentlist.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response had no contentlist key, the variable is still null and !! throws, so the
      // whole parse fails instead of yielding an empty Data.
      return ContentListArenaQuery.Data(
        contentlist = _contentlist!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentListArenaQuery.Data
    ) {
      writer.name("contentlist")
      Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("contentlist")
  }
  
  object Contentlist: Adapter<ContentListArenaQuery.Contentlist> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentListArenaQuery.Contentlist {
      var _count: Int? = null
      var _offset: Int? = null
      var _results: List<ContentListArenaQuery.Result>? = null
      var _total: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each array element so Result.fromJson can rewind it, and list()
          // reads the JSON array one element at a time.
          2 -> _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // count and offset may stay null, but results and total are required; a response holding
      // only count = 10 reaches this point with both still null, and the first !! throws.
      return ContentListArenaQuery.Contentlist(
        count = _count,
        offset = _offset,
        results = _results!!,
        total = _total!!
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentListArenaQuery.Contentlist
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("offset")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
    
    /**
     * The position of each name sets the index matched in fromJson: 0 count, 1 offset, 2 results,
     * 3 total.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "offset", "results", "total")
  }
  
  object Result: Adapter<ContentListArenaQuery.Result> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentListArenaQuery.Result {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads the buffered object again from its first key and takes the
      // fields it needs.
      val _arenaTeaser = ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader,
          customScalarAdapters)
      return ContentListArenaQuery.Result(
        __typename = _typename!!,
        arenaTeaser = _arenaTeaser
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentListArenaQuery.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object as __typename rather than under a nested key,
      // matching how fromJson reads both from one object.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters,
          value.arenaTeaser)
    }
    
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
