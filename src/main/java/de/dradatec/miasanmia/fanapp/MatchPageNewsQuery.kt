/*
 * Defines a GraphQL query that fetches a match page's sub-pages for a given channel and match,
 * together with Kotlin data classes that mirror the shape of the response. The query object holds
 * the two variables and hands itself to a generated variables adapter for serialization. A
 * response adapter turns the JSON into Data, which nests MatchPage, then SubPage, then polymorphic
 * sub-page data. The companion constants supply what the id, document and name overrides return.
 */
package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.fanapp.adapter.MatchPageNewsQuery_ResponseAdapter
import de.dradatec.miasanmia.fanapp.adapter.MatchPageNewsQuery_VariablesAdapter
import de.dradatec.miasanmia.fanapp.fragment.ImagePresetFragment
import de.dradatec.miasanmia.fanapp.fragment.TeaserFragment
import de.dradatec.miasanmia.fanapp.selections.MatchPageNewsQuerySelections
import de.dradatec.miasanmia.type.AdMarker
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * channelId and matchId fill the document's $channelId (String!) and $matchId (ID!) variables, so
 * both are non-null here.
 */
data class MatchPageNewsQuery(
    val channelId: String,
    val matchId: String
) : Query<MatchPageNewsQuery.Data> {
    /**
     * Returns the stored constant; the id is not computed from OPERATION_DOCUMENT at runtime.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Passes this instance to the variables adapter, which reads both fields from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            ) = MatchPageNewsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = MatchPageNewsQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root "data" field typed as the schema's Query type and attaches the generated
     * selection tree for this operation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = de.dradatec.miasanmia.type.Query.type
    ).selections(MatchPageNewsQuerySelections.__root).build()

    /**
     * matchPage is null whenever the response carries a null matchPage.
     */
    data class Data(
            val matchPage: MatchPage?) : Query.Data

    data class MatchPage(
            val subPages: List<SubPage>)

    data class SubPage(
            val id: String,
            val path: String,
            val pageTitle: String,
            val matchSubPageType: MatchSubPageType,
            val matchSubPageData: MatchSubPageData?)

    /**
     * __typename is always read. Each On* field holds data only when the concrete type matches
     * that inline fragment's type condition, and is null otherwise.
     */
    data class MatchSubPageData(
            val __typename: String,
            val onArticle: OnArticle?,
            val onTeaserResultList: OnTeaserResultList?,
            val onGalleryPage: OnGalleryPage?)

    /**
     * publicationDate is typed Any? because the custom scalar has no dedicated Kotlin mapping in
     * this class.
     */
    data class OnArticle(
            val id: String,
            val path: String,
            val channelPath: String,
            val pageTitle: String,
            val adMarker: AdMarker?,
            val publicationDate: Any?)

    data class OnTeaserResultList(
            val total: Int,
            val results: List<Result>)

    /**
     * teaserFragment is non-null, so every result is expected to be a Teaser.
     */
    data class Result(
            val __typename: String,
            val teaserFragment: TeaserFragment)

    data class OnGalleryPage(
            val id: String,
            val pageTitle: String,
            val subtitle: String?,
            val images: List<Image>,
            val adMarker: AdMarker?,
            val publicationDate: Any?)

    data class Image(
            val description: String?,
            val id: String,
            val image: Image1)

    /**
     * Inner image object of Image, carrying the fields selected by ImagePresetFragment.
     */
    data class Image1(
            val __typename: String,
            val imagePresetFragment: ImagePresetFragment)

    companion object {
        const val OPERATION_ID: String =
                "40f0fad99a40a62081a580d9c35445ba9869d8f97abf6011ee9c60c2c09eb8ea"

        /**
         * Declared as a getter, so the string is rebuilt on every access. ${'$'} writes a literal
         * dollar sign so that the variables are not read as Kotlin templates. The text also
         * defines LinkFragment and TeamEmblemsFragment because TeaserFragment uses them.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MatchPageNews(${'$'}channelId: String!, ${'$'}matchId: ID!) { matchPage(channelId: ${'$'}channelId, matchId: ${'$'}matchId) { subPages { id path pageTitle matchSubPageType matchSubPageData { __typename ... on Article { id path channelPath pageTitle adMarker publicationDate } ... on TeaserResultList { total results { __typename ...TeaserFragment } } ... on GalleryPage { id pageTitle subtitle images { description id image { __typename ...ImagePresetFragment } } adMarker publicationDate } } } } }  fragment ImagePresetFragment on ImageFragment { url alt caption copyright aspectRatioImageOverrides { aspectRatio url } }  fragment LinkFragment on Link { title target { __typename ... on ExternalLink { url } ... on InternalLink { id path channelPath pageType } } }  fragment TeamEmblemsFragment on TeamEmblems { ownTeam emblem { __typename ...ImagePresetFragment } }  fragment TeaserFragment on Teaser { id pageType teaserTitle teaserShortTitle teaserSubtitle teaserText tag publicationDate teaserImage { __typename ...ImagePresetFragment } teaserLink { __typename ...LinkFragment } markers adMarker channelId pageType teamEmblems { __typename ...TeamEmblemsFragment } teaserAppendix { __typename ... on VideoTeaserAppendix { documentId kalturaId } } }"

        /**
         * Must equal the operation name written in the document, MatchPageNews.
         */
        const val OPERATION_NAME: String = "MatchPageNews"
    }
}
