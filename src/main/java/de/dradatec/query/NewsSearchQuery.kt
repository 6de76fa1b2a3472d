/*
 * Describes the NewsSearch GraphQL query for the Apollo client: a channel and search text, plus
 * optional count and offset for paging, are written as variables by the variables adapter. The
 * response adapter reads the reply into Data, then NewsSearch, its TeaserResultList branch and a
 * list of Result entries. Each entry carries the shared Results fragment type with the teaser
 * fields. The operation text has to bring along every fragment that those fields use.
 */
package de.dradatec.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.query.adapter.NewsSearchQuery_ResponseAdapter
import de.dradatec.query.adapter.NewsSearchQuery_VariablesAdapter
import de.dradatec.query.fragment.Results
import de.dradatec.query.selections.NewsSearchQuerySelections

data class NewsSearchQuery(
  val channelId: String,
  val query: String,
  val count: Optional<Int?>,
  val offset: Optional<Int?>,
) : Query<NewsSearchQuery.Data> {
  override fun id(): String = "72f1e40902a59a807803eb183c572ec02214534cbbf8e6a13ebd54c5171b4a8d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NewsSearch"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NewsSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads one JSON object for the whole
   * response.
   */
  override fun adapter(): Adapter<Data> = NewsSearchQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.query.type.Query.type
  )
    .selections(NewsSearchQuerySelections.__root)
    .build()

  data class Data(
    val newsSearch: NewsSearch,
  ) : Query.Data

  /**
   * total is selected twice, once on the search result itself and once inside the TeaserResultList
   * fragment, so it appears both here and in OnTeaserResultList.
   */
  data class NewsSearch(
    val __typename: String,
    val total: Int,
    val onTeaserResultList: OnTeaserResultList,
  )

  data class OnTeaserResultList(
    val total: Int,
    val results: List<Result>,
  )

  /**
   * __typename names the concrete teaser type, and results holds the fields that the Results
   * fragment selects on Teaser.
   */
  data class Result(
    val __typename: String,
    val results: Results,
  )

  companion object {
    /**
     * Four fragment definitions follow the query: TFPreset, Img, ArenaLink and Results. Results
     * spreads Img and ArenaLink, and Img spreads TFPreset nine times, once per transformation
     * preset. GraphQL needs every spread fragment to be defined in the same document, so removing
     * one breaks the whole operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NewsSearch(${'$'}channelId: String!, ${'$'}query: String!, ${'$'}count: Int, ${'$'}offset: Int) { newsSearch(channelId: ${'$'}channelId, query: ${'$'}query, count: ${'$'}count, offset: ${'$'}offset) { __typename total ... on TeaserResultList { total results { __typename ...Results } } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } fourToThree { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment Results on Teaser { id teaserTitle teaserText teaserSubtitle teaserShortTitle teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } tag channelId markers adMarker publicationDate pageType emblems { __typename ...Img } teaserAppendix { __typename ... on VideoTeaserAppendix { kalturaId } } }"
  }
}
