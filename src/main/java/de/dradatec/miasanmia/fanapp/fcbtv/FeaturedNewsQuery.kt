/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches a channel's main page and
 * keeps the featured-news content blocks from it. The constructor value channelId is the only
 * request variable, and serializeVariables writes it out. The operation text comes from
 * OPERATION_DOCUMENT. The response adapter parses the JSON reply into the nested Data, Main,
 * ContentBlock and OnFeaturedNews classes. rootField ties that parsed shape to the schema's Query
 * type and to the compiled selections.
 */
package de.dradatec.miasanmia.fanapp.fcbtv

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.fcbtv.adapter.FeaturedNewsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.adapter.FeaturedNewsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fcbtv.selections.FeaturedNewsQuerySelections
import de.dradatec.miasanmia.fanapp.fragment.FeaturedNewsFragment

data class FeaturedNewsQuery(
    val channelId: String,
) : Query<FeaturedNewsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables adapter is passed this whole instance, so channelId is read from it, not
        // from a separate argument.
        FeaturedNewsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that the reply's "data" value is read and written as a JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = FeaturedNewsQuery_ResponseAdapter.Data.obj()

    /**
     * The field is named "data" and typed as the schema's Query root, so the compiled selections
     * start from the top of the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = de.dradatec.miasanmia.type.Query.type
    )
        .selections(FeaturedNewsQuerySelections.__root)
        .build()

    /**
     * The document does not mark main as non-null (no trailing "!"), so the adapter can set main
     * to null instead of failing.
     */
    data class Data(
        val main: Main?,
    ) : Query.Data

    data class Main(
        val channelId: String,
        val channelPath: String,
        val contentBlocks: List<ContentBlock>,
    )

    /**
     * The document selects onFeaturedNews fields only under "... on FeaturedNews". Any other block
     * type therefore arrives with just its __typename and a null onFeaturedNews, and callers must
     * filter on that.
     */
    data class ContentBlock(
        val __typename: String,
        val onFeaturedNews: OnFeaturedNews?,
    )

    data class OnFeaturedNews(
        val __typename: String,
        val featuredNewsFragment: FeaturedNewsFragment,
    )

    companion object {
        const val OPERATION_ID: String = "309c4d87833e45516901ff194449fab8511ab27648ebca1f792bf8f09802667b"
        const val OPERATION_NAME: String = "FeaturedNews"
        /**
         * The getter builds the full query text, with every fragment it uses, even indirectly,
         * appended. The ${'$'} sequence emits a literal dollar sign for the $channelId variable.
         * Field names here must stay in step with the response adapter and the selections that
         * parse the reply.
         */
        val OPERATION_DOCUMENT: String
            get() = "query FeaturedNews(${'$'}channelId: String!) { main(channelId: ${'$'}channelId) { channelId channelPath contentBlocks { __typename ... on FeaturedNews { __typename ...FeaturedNewsFragment } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }  fragment FeaturedNewsFragment on FeaturedNews { hero { title subtitle paragraph image { __typename ...ImagePresetFragment } link { __typename ...LinkFragment } } news { __typename ...TeaserFragment } }"
    }
}
