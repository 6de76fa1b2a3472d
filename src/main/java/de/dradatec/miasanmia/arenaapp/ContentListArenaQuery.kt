/*
 * Describes a GraphQL query that fetches one page of a content list for a channel and id,
 * optionally filtered by tags. serializeVariables hands the constructor values to the variables
 * adapter. The response adapter builds Data, then Contentlist, then a list of Result, and each
 * Result carries the fields of the shared ArenaTeaser fragment. Because this is a data class, two
 * queries with equal channelId, id and filter are equal, unlike a stateless query.
 */
package de.dradatec.miasanmia.arenaapp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.arenaapp.adapter.ContentListArenaQuery_ResponseAdapter
import de.dradatec.miasanmia.arenaapp.adapter.ContentListArenaQuery_VariablesAdapter
import de.dradatec.miasanmia.arenaapp.selections.ContentListArenaQuerySelections
import de.dradatec.miasanmia.widgets.fragment.ArenaTeaser

@StabilityInferred(parameters = 0)
data class ContentListArenaQuery(
  public val channelId: String,
  public val id: String,
  public val filter: Optional<List<String>> = Optional.Absent,
) : Query<ContentListArenaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    ContentListArenaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ContentListArenaQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  ).selections(ContentListArenaQuerySelections.__root).build()

  public data class Data(
    public val contentlist: Contentlist,
  ) : Query.Data

  /**
   * The document fixes count: 10 and offset: 0, so only the first page is requested. Paging
   * through more results means editing the document text. count and offset are nullable here,
   * while total and results are not.
   */
  public data class Contentlist(
    public val count: Int?,
    public val offset: Int?,
    public val results: List<Result>,
    public val total: Int,
  )

  /**
   * __typename is selected next to the ...ArenaTeaser spread in the document. arenaTeaser holds
   * the fields selected by that fragment.
   */
  public data class Result(
    public val __typename: String,
    public val arenaTeaser: ArenaTeaser,
  )

  companion object {
    public const val OPERATION_ID: String =
        "17a3bb5224d51d75c53e1fab178fe6c8c9c59f1caa7d5d96d26b53e25fee4d85"

    public const val OPERATION_NAME: String = "ContentListArena"

    /**
     * The text is the query followed by every fragment it uses, directly or through nesting:
     * ArenaTeaser pulls in TeamEmblemsFragment, ImagePresetFragment and ArenaLink. GraphQL
     * requires each spread fragment to be defined in the same document. ${'$'} emits a literal $
     * inside the Kotlin string.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query ContentListArena(${'$'}channelId: String!, ${'$'}id: ID!, ${'$'}filter: [String]) { contentlist(channelId: ${'$'}channelId, id: ${'$'}id, filterTags: ${'$'}filter, count: 10, offset: 0) { count offset results { __typename ...ArenaTeaser } total } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment ArenaLink on Link { newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { channelId channelPath id locale pageType path } } title }  fragment ArenaTeaser on Teaser { channelId id markers adMarker teamEmblems { __typename ...TeamEmblemsFragment } publicationDate tag teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...ArenaLink } teaserTitle teaserSubtitle teaserText }"
  }
}
