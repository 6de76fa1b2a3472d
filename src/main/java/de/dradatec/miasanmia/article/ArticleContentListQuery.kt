/*
 * Describes one GraphQL query operation for an Apollo client: it asks for a channel's content list
 * and reads each result as an ArenaTeaser fragment. The client takes the id, document and name
 * from the companion constants and writes the three constructor values with serializeVariables. It
 * then parses the reply through adapter() into Data, Contentlist and Result. rootField gives the
 * selection tree for the root "data" field.
 */
package de.dradatec.miasanmia.article

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.article.adapter.ArticleContentListQuery_ResponseAdapter
import de.dradatec.miasanmia.article.adapter.ArticleContentListQuery_VariablesAdapter
import de.dradatec.miasanmia.article.selections.ArticleContentListQuerySelections
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser

/**
 * filter defaults to Optional.Absent, which leaves the variable out of the request;
 * Optional.Present(null) sends an explicit null instead.
 */
data class ArticleContentListQuery(
  val channelId: String,
  val id: String,
  val filter: Optional<List<String?>?> = Optional.Absent
) : Query<ArticleContentListQuery.Data> {
  /**
   * Returns the fixed companion constant, which is not recomputed from the document, so editing
   * OPERATION_DOCUMENT leaves it unchanged.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes channelId, id and filter as the JSON variables object.
    ArticleContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  public override fun adapter(): Adapter<Data> = ArticleContentListQuery_ResponseAdapter.Data.obj()

  /**
   * Types the root as the schema's Query type, with the selections from
   * ArticleContentListQuerySelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = de.dradatec.miasanmia.type.Query.type).selections(selections
      = ArticleContentListQuerySelections.__root).build()

  public data class Data(
    public val contentlist: Contentlist
  ) : Query.Data

  public data class Contentlist(
    public val count: Int?,
    public val results: List<Result>
  )

  /**
   * __typename is read next to the ArenaTeaser fragment, whose fields are parsed from the same
   * result object.
   */
  public data class Result(
    public val __typename: String,
    public val arenaTeaser: ArenaTeaser
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2a63d0a82e438d813809ffbbdd894f169596b0cb2bdfa78c33e9d0705eeb52aa"

    /**
     * The document fixes count 10 and offset 0, so each request returns at most the first ten
     * results.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query ArticleContentList(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}filter: [String]) { contentlist(channelId: ${'$'}channelId, id: ${'$'}id, filterTags: ${'$'}filter, count: 10, offset: 0) { count results { __typename ...ArenaTeaser } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers adMarker teamEmblems { __typename ...TeamEmblemsFragment } publicationDate tag teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"

    public const val OPERATION_NAME: String = "ArticleContentList"
  }
}
