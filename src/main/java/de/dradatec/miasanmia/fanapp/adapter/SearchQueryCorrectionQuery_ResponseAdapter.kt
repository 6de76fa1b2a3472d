/*
 * Converts the search query-correction response between JSON and the SearchQueryCorrectionQuery
 * models. Data reads the required teasers object, whose optional resultAppendix goes to
 * ResultAppendix. That adapter reads __typename. Only for type SearchResultAppendix does it rewind
 * and parse the same object again with OnSearchResultAppendix. That adapter yields the correction
 * suggestions and a list of fallback teasers, each reduced to its id. fromJson gathers fields into
 * local nullables and checks required ones with !! when building each model.
 */
package de.dradatec.miasanmia.fanapp.adapter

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
import de.dradatec.miasanmia.fanapp.SearchQueryCorrectionQuery

object SearchQueryCorrectionQuery_ResponseAdapter {
  object Data : Adapter<SearchQueryCorrectionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "teasers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQueryCorrectionQuery.Data {
      var _teasers: SearchQueryCorrectionQuery.Teasers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // teasers is read unbuffered, since Teasers never rewinds. A missing key makes the !! in
          // the return throw NullPointerException.
          0 -> _teasers = Teasers.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQueryCorrectionQuery.Data(
        teasers = _teasers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQueryCorrectionQuery.Data
    ) {
      writer.name("teasers")
      Teasers.obj(
          false).toJson(writer, customScalarAdapters, value.teasers)
    }
  }

  object Teasers : Adapter<SearchQueryCorrectionQuery.Teasers> {
    val RESPONSE_NAMES: List<String> = listOf(
      "resultAppendix"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQueryCorrectionQuery.Teasers {
      var _resultAppendix: SearchQueryCorrectionQuery.ResultAppendix? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because ResultAppendix rewinds to reread this object. A JSON
          // null and an absent key both give resultAppendix = null.
          0 -> _resultAppendix = ResultAppendix.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchQueryCorrectionQuery.Teasers(
        resultAppendix = _resultAppendix
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQueryCorrectionQuery.Teasers
    ) {
      writer.name("resultAppendix")
      // Written as JSON null when resultAppendix is null, matching how fromJson accepts it.
      ResultAppendix.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.resultAppendix)
    }
  }

  object ResultAppendix : Adapter<SearchQueryCorrectionQuery.ResultAppendix> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQueryCorrectionQuery.ResultAppendix {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename ends parsing with IllegalStateException, since the type check below
      // cannot run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onSearchResultAppendix: SearchQueryCorrectionQuery.OnSearchResultAppendix? = null
      // True only for the typename SearchResultAppendix, evaluated with the query variables from
      // adapterContext. Any other typename returns a ResultAppendix whose onSearchResultAppendix
      // is null, without reparsing.
      if(possibleTypes("SearchResultAppendix").evaluate(customScalarAdapters.adapterContext.variables(),
      __typename, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the buffered object, so OnSearchResultAppendix reads __typename
        // again together with its other fields.
        reader.rewind()
        onSearchResultAppendix = OnSearchResultAppendix.fromJson(reader,
            customScalarAdapters)
      }

      return SearchQueryCorrectionQuery.ResultAppendix(
        __typename = __typename,
        onSearchResultAppendix = onSearchResultAppendix
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQueryCorrectionQuery.ResultAppendix
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // With no inline part only __typename is written. Otherwise the inline fields go into the
      // same object, since no name is written before them.
      if(value.onSearchResultAppendix != null) {
        OnSearchResultAppendix.toJson(writer, customScalarAdapters, value.onSearchResultAppendix)
      }
    }
  }

  object OnSearchResultAppendix :
      Adapter<SearchQueryCorrectionQuery.OnSearchResultAppendix> {
    /**
     * selectName's index into this list picks the branch: 0 for __typename, 1 for suggestions, 2
     * for fallback teasers.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "queryCorrectionSuggestions",
      "fallbackTeaserList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQueryCorrectionQuery.OnSearchResultAppendix {
      var __typename: String? = null
      var _queryCorrectionSuggestions: List<String>? = null
      var _fallbackTeaserList: List<SearchQueryCorrectionQuery.FallbackTeaserList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both lists are required and are not wrapped in nullable(). An empty JSON array gives
          // an empty list.
          1 -> _queryCorrectionSuggestions = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          // Each fallback teaser is read unbuffered, since nothing inside it rewinds, and only its
          // id is kept.
          2 -> _fallbackTeaserList = FallbackTeaserList.obj(
              false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a missing key throws NullPointerException at its !!,
      // after the whole object has been read.
      return SearchQueryCorrectionQuery.OnSearchResultAppendix(
        __typename = __typename!!,
        queryCorrectionSuggestions = _queryCorrectionSuggestions!!,
        fallbackTeaserList = _fallbackTeaserList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQueryCorrectionQuery.OnSearchResultAppendix
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("queryCorrectionSuggestions")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.queryCorrectionSuggestions)

      writer.name("fallbackTeaserList")
      // Written in the same order as RESPONSE_NAMES, each fallback teaser becoming an object
      // holding only its id.
      FallbackTeaserList.obj(
          false).list().toJson(writer, customScalarAdapters, value.fallbackTeaserList)
    }
  }

  object FallbackTeaserList : Adapter<SearchQueryCorrectionQuery.FallbackTeaserList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQueryCorrectionQuery.FallbackTeaserList {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required, so a teaser object without it throws NullPointerException here.
      return SearchQueryCorrectionQuery.FallbackTeaserList(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchQueryCorrectionQuery.FallbackTeaserList
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
