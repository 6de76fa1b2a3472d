/*
 * Defines a GraphQL query that sends a channel id and search text and reads back correction
 * suggestions and fallback teaser ids from the teasers result appendix. The Query overrides give
 * Apollo the fixed operation id, text and name. They hand variable writing and response parsing to
 * generated adapters and root the selection tree at the schema Query type.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.SearchQueryCorrectionQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.SearchQueryCorrectionQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.selections.SearchQueryCorrectionQuerySelections

/**
 * Query for suggestions for query correction.
 */
data class SearchQueryCorrectionQuery(
  val channelId: String,
  val query: String,
) : Query<SearchQueryCorrectionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId and query as the two variables the document declares as non-null String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = SearchQueryCorrectionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = SearchQueryCorrectionQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    de.dradatec.miasanmia.type.Query.type
  )
      .selections(SearchQueryCorrectionQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "df58a1194bbd92816fdd46eecd6e460f0323f24de39888b69ee1b8a4a05e8e4d"

    // The ${'$'} escapes emit a literal dollar sign so Kotlin does not interpolate the variable
    // names; the teaser count is fixed at 11 here.
    val OPERATION_DOCUMENT: String =
        "query SearchQueryCorrection(${'$'}channelId: String!, ${'$'}query: String!) { teasers(channelId: ${'$'}channelId, query: ${'$'}query, count: 11) { resultAppendix { __typename ... on SearchResultAppendix { __typename queryCorrectionSuggestions fallbackTeaserList { id } } } } }"

    const val OPERATION_NAME: String = "SearchQueryCorrection"
  }

  data class Data(
    val teasers: Teasers,
  ) : Query.Data

  data class Teasers(
    val resultAppendix: ResultAppendix?,
  )

  /**
   * onSearchResultAppendix carries the inline fragment's fields when the returned type is
   * SearchResultAppendix and is null otherwise.
   */
  data class ResultAppendix(
    val __typename: String,
    val onSearchResultAppendix: OnSearchResultAppendix?,
  )

  data class OnSearchResultAppendix(
    val __typename: String,
    val queryCorrectionSuggestions: List<String>,
    val fallbackTeaserList: List<FallbackTeaserList>,
  )

  /**
   * Only the teaser id is selected.
   */
  data class FallbackTeaserList(
    val id: String,
  )
}
