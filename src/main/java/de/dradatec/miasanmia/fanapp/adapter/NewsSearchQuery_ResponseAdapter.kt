/*
 * Converts the JSON response of NewsSearchQuery into its Kotlin model and back. Reading starts at
 * Data, which hands the newsSearch object to NewsSearch. NewsSearch takes __typename and total,
 * rewinds, and lets OnTeaserResultList re-read the same object for total and results. Each element
 * of results goes through Result, which rewinds again so
 * TeaserFragmentImpl_ResponseAdapter.TeaserFragment can read it. These rewinds depend on the
 * enclosing objects being read through obj(true), which buffers them, and writing walks the same
 * chain with each adapter emitting its own names.
 */
package de.dradatec.miasanmia.fanapp.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.NewsSearchQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter

public object NewsSearchQuery_ResponseAdapter {
  public object Data : Adapter<NewsSearchQuery.Data> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below are
     * keyed by those positions.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "newsSearch",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsSearchQuery.Data {
      var _newsSearch: NewsSearchQuery.NewsSearch? = null
      while(true) {
        // Each pass reads one known field, and any index outside the list ends the loop, so the
        // listed fields may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that NewsSearch can call rewind on it.
          0 -> _newsSearch = NewsSearch.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without newsSearch leaves the variable null, and the !! then throws.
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
      NewsSearch.obj(true).toJson(writer, customScalarAdapters, value.newsSearch)
    }
  }

  public object NewsSearch : Adapter<NewsSearchQuery.NewsSearch> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "total"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsSearchQuery.NewsSearch {
      var __typename: String? = null
      var total: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above consumed the object's fields; rewind returns to its start so
      // OnTeaserResultList can read total and results from the same object.
      reader.rewind()
      val _OnTeaserResultList = OnTeaserResultList.fromJson(reader, customScalarAdapters)
      // A missing __typename or total makes !! throw; onTeaserResultList is whatever the second
      // pass produced.
      return NewsSearchQuery.NewsSearch(
        __typename = __typename!!,
        total = total!!,
        onTeaserResultList = _OnTeaserResultList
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

      // No name is written first, because OnTeaserResultList writes its own total and results
      // fields into the same object.
      OnTeaserResultList.toJson(writer, customScalarAdapters, value.onTeaserResultList)
    }
  }

  public object OnTeaserResultList : Adapter<NewsSearchQuery.OnTeaserResultList> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "results"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsSearchQuery.OnTeaserResultList {
      var total: Int? = null
      var results: List<NewsSearchQuery.Result?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Elements may be null but the list itself may not. For results [{...}, null] the list
          // holds a Result and a null, and each object is buffered for Result's rewind.
          1 -> results = Result.obj(true).nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return NewsSearchQuery.OnTeaserResultList(
        total = total!!,
        results = results!!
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
      Result.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.results)
    }
  }

  public object Result : Adapter<NewsSearchQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewsSearchQuery.Result {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // After __typename is read, rewind lets the fragment adapter read every field of the same
      // result object again.
      reader.rewind()
      val _TeaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader,
          customScalarAdapters)
      return NewsSearchQuery.Result(
        __typename = __typename!!,
        teaserFragment = _TeaserFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NewsSearchQuery.Result,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object, after __typename.
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters,
          value.teaserFragment)
    }
  }
}
