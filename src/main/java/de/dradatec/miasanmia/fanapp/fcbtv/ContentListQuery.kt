/*
 * Describes the ContentList GraphQL query, including its variables, the query text sent to the
 * server and the model types its response is parsed into. The Query methods pass the client the
 * operation id, name and document. serializeVariables delegates to
 * ContentListQuery_VariablesAdapter, and adapter() uses ContentListQuery_ResponseAdapter.Data to
 * build Data, Contentlist and a list of Result. Each Result carries its teaser fields as a
 * TeaserFragment.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.ContentListQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.ContentListQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.ContentListQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment

// Operation: ContentList
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyBlockComment", "RemoveRedundantQualifierName", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
/**
 * offset defaults to Optional.Absent, so callers can leave that variable unset, which is distinct
 * from passing Optional.Present(null).
 */
data class ContentListQuery(
  val channelId: String,
  val contentListId: String,
  val count: Int,
  val offset: Optional<Int?> = Optional.Absent
) : Query<ContentListQuery.Data> {

  companion object {
    /**
     * Returned by id() as the identifier for this operation.
     */
    const val OPERATION_ID: String = "d0a34798d986167516a3ea665793a176b0dfbdbeb0c8f4a6ca7f946522b1b15e"
    const val OPERATION_NAME: String = "ContentList"

    /**
     * The query text is followed by each fragment it needs, directly or through TeaserFragment:
     * ImagePresetFragment, LinkFragment and TeamEmblemsFragment. The \$ escapes keep the GraphQL
     * variable names literal inside the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
        get() = "query ContentList(\$channelId: String!, \$contentListId: ID!, \$count: Int!, \$offset: Int) { contentlist(channelId: \$channelId, id: \$contentListId, count: \$count, offset: \$offset) { count total results { __typename ...TeaserFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = ContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads and writes the enclosing JSON object of the
   * response.
   */
  override fun adapter(): Adapter<Data> = ContentListQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field using the schema's Query type and the generated selection tree
   * for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(ContentListQuerySelections.__root)
    .build()

  data class Data(
    val contentlist: Contentlist
  ) : Query.Data

  /**
   * count is nullable, while total and results must be present in the parsed response.
   */
  data class Contentlist(
    val count: Int?,
    val total: Int,
    val results: List<Result>
  )

  /**
   * __typename is kept alongside the fragment so the concrete type of each teaser remains
   * available.
   */
  data class Result(
    val __typename: String,
    val teaserFragment: TeaserFragment
  )
}
