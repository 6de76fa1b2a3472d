/*
 * Describes one GraphQL query that fetches teasers for a channel, filtered by tags and paged by
 * count and offset, for the Apollo Kotlin runtime. The runtime gets the query text, name and id
 * from the companion constants. It writes the four variables through the variables adapter and
 * parses the reply into Data, TagSearch and Result through the response adapter.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TagSearchQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.TagSearchQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.TagSearchQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment

data class TagSearchQuery(
  val channelId: String,
  val tags: List<String>,
  val count: Int,
  val offset: Optional<Int?> = Optional.Absent,
) : Query<TagSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TagSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TagSearchQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the response's root "data" field to the schema's Query type and to the selection set that
   * TagSearchQuerySelections describes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = de.dradatec.miasanmia.type.Query.type
  )
    .selections(selections = TagSearchQuerySelections.__root)
    .build()

  data class Data(
    val tagSearch: TagSearch,
  ) : Query.Data

  data class TagSearch(
    val count: Int?,
    val total: Int,
    val results: List<Result>,
  )

  data class Result(
    val __typename: String,
    val teaserFragment: TeaserFragment,
  )

  companion object {
    const val OPERATION_NAME: String = "TagSearch"

    /**
     * The getter rebuilds the string on each read. Each ${'$'} puts a literal dollar sign into the
     * text, so the GraphQL variables aren't read as Kotlin templates. The text also carries every
     * fragment that TeaserFragment uses.
     */
    val OPERATION_DOCUMENT: String
      get() = "query TagSearch(${'$'}channelId: String!, ${'$'}tags: [String!]!, ${'$'}count: Int!, ${'$'}offset: Int) { tagSearch(channelId: ${'$'}channelId, tags: ${'$'}tags, count: ${'$'}count, offset: ${'$'}offset) { count total results { __typename ...TeaserFragment } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

    const val OPERATION_ID: String = "6a54a634cb7dbe671ec7a661e1e0aa68d18379b808de3c6b0799f10410c95d3e"
  }
}
