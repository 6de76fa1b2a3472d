/*
 * Converts the JSON response of ContentListQuery to and from its Kotlin models. Data holds the
 * required contentlist, and Contentlist holds the paging numbers and the results array. Each
 * Result is read once for __typename and then again, after rewind(), by the ArenaTeaser fragment
 * adapter. Results are wrapped in obj(true) so each array element is buffered and can be rewound.
 * The top-level contentlist is read in one pass and is not buffered.
 */
package de.dradatec.miasanmia.appinit.arenaapp.android.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.appinit.arenaapp.android.ContentListQuery
import de.dradatec.miasanmia.appinit.arenaapp.android.fragment.ArenaTeaserImpl_ResponseAdapter

object ContentListQuery_ResponseAdapter {
  object Data : Adapter<ContentListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("contentlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Data {
      var _contentlist: ContentListQuery.Contentlist? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contentlist = Contentlist.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // contentlist is required. If the key is absent, the variable stays null and !! throws.
      return ContentListQuery.Data(
        contentlist = _contentlist!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentListQuery.Data,
    ) {
      writer.name("contentlist")
      Contentlist.obj().toJson(writer, customScalarAdapters, value.contentlist)
    }
  }

  object Contentlist : Adapter<ContentListQuery.Contentlist> {
    /**
     * selectName returns 0 for count, 1 for offset, 2 for results and 3 for total.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "offset", "results", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Contentlist {
      var _count: Int? = null
      var _offset: Int? = null
      var _results: List<ContentListQuery.Result>? = null
      var _total: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count and offset may be null or absent. total uses IntAdapter and must be a number,
          // and results must be an array.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _results = Result.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"count":10,"offset":20,"results":[],"total":57} gives count 10, offset 20, an
      // empty results list and total 57. Omitting total throws at !!, while omitting count leaves
      // it null.
      return ContentListQuery.Contentlist(
        count = _count,
        offset = _offset,
        results = _results!!,
        total = _total!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentListQuery.Contentlist,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("offset")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.offset)

      writer.name("results")
      // Writes results with the same buffered obj(true) wrapper used when reading, so each element
      // keeps its flat shape.
      Result.obj(true).list().toJson(writer, customScalarAdapters,
          value.results)

      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Result : Adapter<ContentListQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentListQuery.Result {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this result's buffered object, so the fragment adapter reads all
      // of it, __typename included.
      reader.rewind()
      val arenaTeaser =
          ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.fromJson(reader, customScalarAdapters)
      return ContentListQuery.Result(
        __typename = __typename!!,
        arenaTeaser = arenaTeaser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentListQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields go into the same object after __typename, giving one flat JSON object
      // per result.
      ArenaTeaserImpl_ResponseAdapter.ArenaTeaser.toJson(writer, customScalarAdapters, value.arenaTeaser)
    }
  }
}
