/*
 * Builds a typed Apollo GraphQL query that fetches one page of a channel's content list: its
 * count, total and teaser results. A caller creates the data class with the channel and list ids
 * plus optional paging values. Apollo then writes those through serializeVariables, sends
 * document() or id(), and decodes the reply through adapter() into Data, Contentlist and Result.
 * rootField() describes the same selection tree for cache use.
 */
package de.dradatec.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.graphql.adapter.FanappContentListQuery_ResponseAdapter
import de.dradatec.graphql.adapter.FanappContentListQuery_VariablesAdapter
import de.dradatec.graphql.fragments.fragment.FanappTeaserFragment
import de.dradatec.graphql.selections.FanappContentListQuerySelections

/**
 * count and offset are Optional so a caller can leave them out entirely instead of sending null;
 * they feed the nullable $count and $offset variables.
 */
data class FanappContentListQuery(
    val channelId: String,
    val contentListId: String,
    val count: Optional<Int?>,
    val offset: Optional<Int?>,
) : Query<FanappContentListQuery.Data> {
    override fun id(): String = "f0cbad47479c1e04df45094d90c48a4965fe52ca8c055b8b4f0aafe415395e52"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "FanappContentList"

    /**
     * Delegates to the variables adapter, which writes channelId, contentListId and any paging
     * values present as JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FanappContentListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field adapter so it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = FanappContentListQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type =
                de.dradatec.graphql.type.Query.type
                ).
        selections(FanappContentListQuerySelections.__root).
        build()

    data class Data(
        val contentlist: Contentlist,
    ) : Query.Data

    /**
     * count may be null, while total is always present; results holds the items of this page.
     */
    data class Contentlist(
        val count: Int?,
        val total: Int,
        val results: List<Result>,
    )

    /**
     * Each result keeps its concrete __typename beside the teaser fields read through
     * FanappTeaserFragment.
     */
    data class Result(
        val __typename: String,
        val fanappTeaserFragment: FanappTeaserFragment,
    )

    companion object {
        /**
         * The escaped \$ stops Kotlin from treating variable names as string templates. The text
         * must carry every fragment it spreads, here three, or the server cannot resolve them.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FanappContentList(\$channelId: String!, \$contentListId: ID!, \$count: Int, \$offset: Int) { contentlist(channelId: \$channelId, id: \$contentListId, count: \$count, offset: \$offset) { count total results { __typename ...FanappTeaserFragment } } }  fragment FanappImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment FanappLinkFragment on Link { title newTabOrWindow target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelId channelPath locale pageType } } }  fragment FanappTeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...FanappImagePresetFragment } teaserLink { __typename ...FanappLinkFragment } markers adMarker channelId teamEmblems { ownTeam emblem { __typename ...FanappImagePresetFragment } } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"
    }
}
