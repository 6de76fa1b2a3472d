/*
 * Converts the news search query's JSON response into NewsSearchQuery model objects and back, with
 * one nested adapter per level of the result tree: Data holds newsSearch, NewsSearch holds the
 * type name and total, OnTeaserResultList holds the total and the results list, and Result handles
 * each list item. Each fromJson loops over the object's fields with selectName, keeps matches in
 * nullable locals and builds the model with !!, so a missing required field throws a
 * NullPointerException. NewsSearch and Result rewind the reader after their own loop so that a
 * second adapter can read the same object's fields again.
 */
package de.dradatec.query.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import de.dradatec.query.NewsSearchQuery
import de.dradatec.query.fragment.`ResultsImpl_ResponseAdapter$Results`

public object NewsSearchQuery_ResponseAdapter {
  public object Data : Adapter<NewsSearchQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("newsSearch")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery.Data {
      var _newsSearch: NewsSearchQuery.NewsSearch? = null

      while (true) {
        // selectName gives the index of the next field in RESPONSE_NAMES, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before passing it to NewsSearch, which lets
          // NewsSearch.fromJson call rewind on it.
          0 -> _newsSearch = NewsSearch.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no newsSearch field, the !! throws here.
      return NewsSearchQuery.Data(
        newsSearch = _newsSearch!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsSearchQuery.Data,
    ) {
      writer.name("newsSearch")
      // The same buffered wrapper is used on output, so NewsSearch.toJson writes inside its own
      // begin and end object pair.
      NewsSearch.obj(true).toJson(writer, customScalarAdapters, value.newsSearch)
    }
  }

  public object NewsSearch : Adapter<NewsSearchQuery.NewsSearch> {
    /**
     * Only these two fields are read in the first pass, and results is read later from the rewound
     * object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "total")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery.NewsSearch {
      var _typename: String? = null
      var _total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The inline fragment is read from the same object again
      reader.rewind()
      // This runs whatever __typename holds, so a missing total or results field makes
      // OnTeaserResultList's !! throw.
      val onTeaserResultList =
          NewsSearchQuery_ResponseAdapter.OnTeaserResultList.fromJson(reader, customScalarAdapters)
      return NewsSearchQuery.NewsSearch(
        __typename = _typename!!,
        total = _total!!,
        onTeaserResultList = onTeaserResultList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsSearchQuery.NewsSearch,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      // No field name comes first: the fragment's fields go straight into this object, which
      // matches how fromJson reads them from the same object.
      OnTeaserResultList.toJson(writer, customScalarAdapters, value.onTeaserResultList)
    }
  }

  public object OnTeaserResultList : Adapter<NewsSearchQuery.OnTeaserResultList> {
    private val RESPONSE_NAMES: List<String> = listOf("total", "results")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery.OnTeaserResultList {
      var _total: Int? = null
      var _results: List<NewsSearchQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is buffered so that Result can rewind within it. An empty array
          // gives an empty list, but a missing results field fails at _results!!.
          1 -> _results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewsSearchQuery.OnTeaserResultList(
        total = _total!!,
        results = _results!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsSearchQuery.OnTeaserResultList,
    ) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("results")
      // This mirrors the read path: a JSON array of buffered objects, one for each Result.
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Result : Adapter<NewsSearchQuery.Result> {
    /**
     * Only the type name is read here, and the item's other fields are left for the fragment
     * adapter after rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsSearchQuery.Result {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This goes back to the item's first field so that the fragment adapter sees the whole item,
      // __typename included.
      reader.rewind()
      val results = `ResultsImpl_ResponseAdapter$Results`.fromJson(reader, customScalarAdapters)
      return NewsSearchQuery.Result(
        __typename = _typename!!,
        results = results
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsSearchQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same item object after __typename, which
      // mirrors fromJson.
      `ResultsImpl_ResponseAdapter$Results`.toJson(writer, customScalarAdapters, value.results)
    }
  }
}
