/*
 * Describes the "NewsSearch" GraphQL query for Apollo Kotlin: an instance carries the search
 * variables, serializeVariables writes them to JSON, and adapter() reads the server reply into the
 * nested Data, NewsSearch, OnTeaserResultList and Result classes. channelId and query must be
 * given, while count, offset and types default to Optional.Absent, which marks a variable as not
 * supplied rather than as Present(null).
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.NewsSearchQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.NewsSearchQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.fanapp.selections.NewsSearchQuerySelections

/**
 * News search query
 *
 * Search news teasers
 *
 *
 * OperationId: d763d97a18760e5d515a36d7e900b696ab05e0deb2ce7df4cca2e4d49e73a02e
 *
 * @param channelId The channelId of the searched teasers
 * @param query The search term
 * @param count The maximum number of results on one page
 * @param offset The number of items to skip, results after the offset are returned
 * @param types The type of results that need to be returned
 */
data class NewsSearchQuery(
  val channelId: String,
  val query: String,
  val count: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
  val types: Optional<List<String>?> = Optional.Absent,
) : Query<NewsSearchQuery.Data> {
  /**
   * The id is a fixed string and does not change with the variable values.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = NewsSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = NewsSearchQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed by the schema's Query type, and the selections from
   * NewsSearchQuerySelections hang below it.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
      )
      .selections(NewsSearchQuerySelections.__root)
      .build()
  }

  data class Data(
    val newsSearch: NewsSearch
  ) : Query.Data

  data class NewsSearch(
    val __typename: String,
    val total: Int,
    val onTeaserResultList: OnTeaserResultList
  )

  /**
   * Holds the fields from the "... on TeaserResultList" part of the query, with its own total
   * beside NewsSearch.total; individual entries in results may be null.
   */
  data class OnTeaserResultList(
    val total: Int,
    val results: List<Result?>
  )

  /**
   * The teaser data from the TeaserFragment spread is kept in teaserFragment rather than as
   * separate fields.
   */
  data class Result(
    val __typename: String,
    val teaserFragment: TeaserFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "d763d97a18760e5d515a36d7e900b696ab05e0deb2ce7df4cca2e4d49e73a02e"

    const val OPERATION_NAME: String = "NewsSearch"

    /**
     * The getter builds the text on each read; "\$" keeps Kotlin from treating variable names as
     * templates. The types variable is passed as the filterTypes argument, and every fragment the
     * query uses is defined after it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NewsSearch(\$channelId: String!, \$query: String!, \$count: Int, \$offset: Int, \$types: [String!]) { newsSearch(channelId: \$channelId, query: \$query, count: \$count, offset: \$offset, filterTypes: \$types) { __typename total ... on TeaserResultList { total results { __typename ...TeaserFragment } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"
  }
}
