/*
 * Converts the TagSearchQuery JSON response into TagSearchQuery objects and back. Data wraps one
 * required tagSearch. TagSearch carries a nullable count, a required total and a list of results.
 * Each Result pairs its __typename with a TeaserFragment read from the same JSON object. Result
 * rewinds the reader after taking __typename, so TagSearch reads every result with obj(true),
 * which buffers the object for that second pass.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import de.dradatec.miasanmia.fanapp.fcbtv.TagSearchQuery
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 1)
public object TagSearchQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<TagSearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tagSearch",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TagSearchQuery.Data {
      var _tagSearch: TagSearchQuery.TagSearch? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagSearch = TagSearch.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // tagSearch is required, so a response without it throws a NullPointerException from !!
      // here.
      return TagSearchQuery.Data(
        tagSearch = _tagSearch!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagSearchQuery.Data
    ) {
      writer.name("tagSearch")
      TagSearch.obj().toJson(writer, customScalarAdapters, value.tagSearch)
    }
  }

  @StabilityInferred(parameters = 0)
  public object Result : Adapter<TagSearchQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TagSearchQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader goes back to the start of the buffered result object, so the teaser fragment
      // adapter can read its own fields from it.
      reader.rewind()
      val teaserFragment = TeaserFragmentImpl_ResponseAdapter.TeaserFragment.fromJson(reader,
          customScalarAdapters)
      return TagSearchQuery.Result(
        __typename = __typename!!,
        teaserFragment = teaserFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagSearchQuery.Result
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TeaserFragmentImpl_ResponseAdapter.TeaserFragment.toJson(writer, customScalarAdapters,
          value.teaserFragment)
    }
  }

  @StabilityInferred(parameters = 0)
  public object TagSearch : Adapter<TagSearchQuery.TagSearch> {
    /**
     * The index selectName returns for a key is its position here; for example, "total" gives 1
     * and is read with IntAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "count",
      "total",
      "results",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TagSearchQuery.TagSearch {
      var _count: kotlin.Int? = null
      var _total: kotlin.Int? = null
      var _results: List<TagSearchQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count accepts a JSON null and stays null if the key is absent; total and results have
          // no such allowance.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each result object, which Result.fromJson needs for its rewind.
          2 -> _results =
              Result.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing total or results key makes !! throw here. count passes through as read, so count
      // = null with total = 5 still builds a TagSearch.
      return TagSearchQuery.TagSearch(
        count = _count,
        total = _total!!,
        results = _results!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagSearchQuery.TagSearch
    ) {
      // All three keys are always written, with count as a JSON null when it is null, so fromJson
      // can read the output of toJson back.
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("results")
      Result.obj(true).list().toJson(writer, customScalarAdapters,
          value.results)
    }
  }
}
