/*
 * Describes a GraphQL query that fetches the teasers related to one content item within a channel.
 * The data class fields are the query variables. serializeVariables hands them to the variables
 * adapter. adapter() parses the response JSON into Data, where each RelatedContent wraps a
 * TeaserFragment. rootField() exposes the same selection tree for Apollo's field-level processing,
 * such as the normalized cache.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.RelatedContentQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.RelatedContentQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.RelatedContentQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.type.RelatedContentType

/**
 * Optional.Absent omits limit or relatedContentType from the serialized variables entirely.
 * Optional.Present(null) sends an explicit null instead.
 */
data class RelatedContentQuery(
    val channelId: String,
    val contentId: String,
    val limit: Optional<Int?> = Optional.Absent,
    val relatedContentType: Optional<RelatedContentType?> = Optional.Absent,
) : Query<RelatedContentQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RelatedContentQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RelatedContentQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root "data" field typed as the schema's Query type. Its selections come from
     * RelatedContentQuerySelections, so they must match OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
    )
        .selections(RelatedContentQuerySelections.__root)
        .build()

    /**
     * relatedContent is non-nullable, so a null list in the response fails parsing rather than
     * producing null.
     */
    data class Data(
        val relatedContent: List<RelatedContent>,
    ) : Query.Data

    /**
     * __typename is kept beside the fragment so the concrete Teaser type stays known.
     * teaserFragment holds the fields selected by the TeaserFragment spread.
     */
    data class RelatedContent(
        val __typename: String,
        val teaserFragment: TeaserFragment,
    )

    companion object {
        const val OPERATION_ID: String = "8c268844a5caea4bf15c976aae5b4406d86bf7d06552a804b2574ec0f99f2f99"
        const val OPERATION_NAME: String = "RelatedContent"
        /**
         * The document appends ImagePresetFragment, LinkFragment and TeamEmblemsFragment because
         * TeaserFragment spreads them. contentId is passed as the id argument with type ID!.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RelatedContent(\$channelId: String!, \$contentId: ID!, \$limit: Int, \$relatedContentType: RelatedContentType) { relatedContent(channelId: \$channelId, id: \$contentId, limit: \$limit, relatedContentType: \$relatedContentType) { __typename ...TeaserFragment } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"
    }
}
