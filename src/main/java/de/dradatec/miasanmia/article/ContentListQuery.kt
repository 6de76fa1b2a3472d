/*
 * Defines a GraphQL query that fetches a content list for a channel and list ID and can filter it
 * by tags. Apollo writes the variables through the variables adapter and sends the document. It
 * then parses the reply through the response adapter into Data, where each result carries its type
 * name and an ArenaTeaser fragment.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.ContentListQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.ContentListQuery_VariablesAdapter
import de.dradatec.miasanmia.article.fragment.ArenaTeaser
import de.dradatec.miasanmia.article.selections.ContentListQuerySelections

/**
 * Optional.Absent marks the tag filter as not set, which is distinct from Optional.Present(null).
 */
data class ContentListQuery(
  val channelId: String,
  val id: String,
  val filter: Optional<List<String?>?> = Optional.Absent
) : Query<ContentListQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * This instance is passed so the variables adapter can write channelId, id and filter as the
   * operation's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ContentListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.article.type.Query.type
  ).selections(ContentListQuerySelections.__root).build()

  data class Data(
    val contentlist: Contentlist
  ) : Query.Data

  /**
   * count may come back null, but results is always a list.
   */
  data class Contentlist(
    val count: Int?,
    val results: List<Result>
  )

  /**
   * __typename tells which concrete type each result is, and the teaser fields themselves are read
   * through arenaTeaser.
   */
  data class Result(
    val __typename: String,
    val arenaTeaser: ArenaTeaser
  )

  companion object {
    const val OPERATION_ID: String =
        "b328265fb1c15162437b7972ea5dfd6d2b34cfc6c93de6b61b430d16b79a23cb"

    /**
     * The page size and offset are fixed at 10 and 0, so a call returns at most the first ten
     * items. The fragments after the query define the teaser, image, preset and link fields it
     * selects.
     */
    val OPERATION_DOCUMENT: String
      get() = """query ContentList(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}filter: [String]) { contentlist(channelId: ${'$'}channelId, id: ${'$'}id, filterTags: ${'$'}filter, count: 10, offset: 0) { count results { __typename ...ArenaTeaser } } }  fragment TFPreset on TransformationPreset { url width height }  fragment Img on ImageFragment { url alt caption transformationPresets { sixteenToNine { __typename ...TFPreset } oneToOne { __typename ...TFPreset } twoToOne { __typename ...TFPreset } threeToTwo { __typename ...TFPreset } nineToTwelve { __typename ...TFPreset } fullbodyShot { __typename ...TFPreset } headShot { __typename ...TFPreset } portrait { __typename ...TFPreset } } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers adMarker publicationDate showUpdated tag teaserImage { __typename ...Img } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"""

    const val OPERATION_NAME: String = "ContentList"
  }
}
