/*
 * Fetches a match page's news from the GraphQL data source, either once or as a stream, and turns
 * the response into a MatchFeedData tile list or a list of NewsWidgetTeaser items. Each request
 * disables batching and uses the channel id derived from the current FcbLocalization language.
 * Errors from the data source pass through unchanged, a failed mapping is replaced with
 * domainError(), and every outcome is logged under the repository's class name. Both mappers read
 * the NEWS, VIDEOS and GALLERY sub-pages and merge them newest first.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.newswidget.MatchFeedData
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.jalnenix.compose.matchdetail.newswidget.feed.TileModel
import com.jalnenix.compose.matchdetail.newswidget.feed.TileType
import de.dradatec.miasanmia.fanapp.MatchPageNewsQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.toAdMarker
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentDeliveryOld
import de.dradatec.miasanmia.ui.contentblocks.shared.toContentPaywallOld
import de.dradatec.miasanmia.ui.contentblocks.shared.toKalturaId
import de.dradatec.miasanmia.ui.contentblocks.shared.toLink

/**
 * Keeps no state of its own beyond the data source, and each call builds its request from its
 * arguments and the language at call time.
 */
class MatchdayNewsRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * Performs one fetch. An Err from the data source is returned as is, and an Ok goes through
     * mapFeed. If that mapping, wrapped through resultOr with Unit, yields Err, the caller gets
     * domainError() instead of the raw failure. The log call runs on the final result, whichever
     * branch produced it.
     */
    suspend fun getNews(fetchStrategy: FetchStrategy, matchId: String): Try<MatchFeedData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (
            val result = apolloDataSource
                .fetchMatchPageNews(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, getFcbChannelId(FcbLocalization.language), matchId)
        ) {
            is Err -> result
            // data that cannot be mapped is reported as a domain error
            is Ok -> when (val feed = result.value.mapFeed().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> feed
            }
        }.logError(MatchdayNewsRepository::class.java.simpleName)

    /**
     * Sends the same request as getNews but maps it with toNewsWidgetTeasers, so entries without a
     * usable link, Kaltura id or gallery image are dropped rather than kept with null fields.
     */
    suspend fun getNewsWidgetTeasers(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Try<List<NewsWidgetTeaser>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (
            val result = apolloDataSource
                .fetchMatchPageNews(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, getFcbChannelId(FcbLocalization.language), matchId)
        ) {
            is Err -> result
            is Ok -> when (val teasers = result.value.toNewsWidgetTeasers().resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> teasers
            }
        }.logError(MatchdayNewsRepository::class.java.simpleName)

    /**
     * Streaming form of getNewsWidgetTeasers: each result the data source emits is mapped and
     * logged on its own, so an Err in one emission does not prevent later ones from being mapped.
     * The channel id is fixed when this method is called, so a later language change does not
     * alter it for this flow.
     */
    fun observeNewsWidgetTeasers(
        fetchStrategy: FetchStrategy,
        matchId: String,
    ): Flow<Try<List<NewsWidgetTeaser>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource
            .observeMatchPageNews(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, getFcbChannelId(FcbLocalization.language), matchId)
            .map { result ->
                when (result) {
                    is Err -> result
                    is Ok -> when (val teasers = result.value.toNewsWidgetTeasers().resultOr(Unit)) {
                        is Err -> Err(domainError())
                        is Ok -> teasers
                    }
                }.logError(javaClass.simpleName)
            }
}


/**
 * Reuses the ApiService's apolloDataSource instead of creating a new one.
 */
fun ApiService.getMatchdayNewsRepository() =
    MatchdayNewsRepository(this.apolloDataSource)

/**
 * Builds widget teasers from three sub-pages, and a missing sub-page or absent result list adds an
 * empty list rather than failing.
 */
private fun MatchPageNewsQuery.Data.toNewsWidgetTeasers(): List<NewsWidgetTeaser> {
    // An article is dropped when its link fragment yields no first link, because the labelled
    // return makes mapNotNull skip that node. Its subject is the localized ad marker text, or
    // empty when there is no marker.
    val articles: List<NewsWidgetTeaser> = this.matchPage?.subPages
        ?.find { it.matchSubPageType == MatchSubPageType.NEWS }?.matchSubPageData?.onTeaserResultList?.results
        ?.mapNotNull { node ->
            NewsWidgetTeaser.Article(
                publishDate = node.teaserFragment.publicationDate.toString().parseAsOffsetDateTime(),
                teaserText = TeaserText.empty.copy(
                    subject = node.teaserFragment.adMarker?.toString()?.let { FcbLocalization.localized(it) }
                        .orEmpty(),
                    title = node.teaserFragment.teaserTitle,
                ),
                backgroundImage = node.teaserFragment.teaserImage.imagePresetFragment.toImageSource(),
                paywall = node.teaserFragment.markers.toContentPaywallOld(),
                link = node.teaserFragment.teaserLink.linkFragment.toLink().firstOrNull() ?: return@mapNotNull null
            )
        }.orEmpty()
    // A video is dropped when it has no teaser appendix or toKalturaId gives null. contentId is
    // set only for internal-link targets and stays null for any other target.
    val videos: List<NewsWidgetTeaser> = this.matchPage?.subPages
        ?.find { it.matchSubPageType == MatchSubPageType.VIDEOS }?.matchSubPageData?.onTeaserResultList?.results
        ?.mapNotNull { node ->
            NewsWidgetTeaser.Video(
                publishDate = node.teaserFragment.publicationDate.toString().parseAsOffsetDateTime(),
                contentId = node.teaserFragment.teaserLink.linkFragment.target.onInternalLink?.id?.let { ContentId(it) },
                paywall = node.teaserFragment.markers.toContentPaywallOld(),
                contentDelivery = node.teaserFragment.markers.toContentDeliveryOld(),
                adMarker = node.teaserFragment.adMarker?.toAdMarker(),
                backgroundImage = node.teaserFragment.teaserImage.imagePresetFragment.toImageSource(),
                teaserText = TeaserText.empty.copy(
                    subject = node.teaserFragment.adMarker?.toAdMarker()?.toString()?.let { FcbLocalization.localized(it) }
                        .orEmpty(),
                    title = node.teaserFragment.teaserTitle,
                ),
                kalturaId = node.teaserFragment.teaserAppendix?.toKalturaId() ?: return@mapNotNull null,
                id = node.teaserFragment.id
            )
        }.orEmpty()
    // The gallery page gives at most one teaser, and none when no first image with a preset is
    // found, since that image becomes the background. Example: 3 news results with one lacking a
    // link, 2 videos with Kaltura ids and an imageless gallery give 2 + 2 + 0 = 4 teasers.
    val gallery: List<NewsWidgetTeaser> = this.matchPage?.subPages
        ?.find { it.matchSubPageType == MatchSubPageType.GALLERY }?.matchSubPageData?.onGalleryPage
        ?.let {
            listOf(
                NewsWidgetTeaser.Gallery(
                    publishDate = it.publicationDate.toString().parseAsOffsetDateTime(),
                    teaserText = TeaserText.empty.copy(
                        subject = it.adMarker?.toAdMarker()?.toString()?.let { FcbLocalization.localized(it) }
                            .orEmpty(),
                        title = it.pageTitle
                    ),
                    backgroundImage = it.images.firstOrNull()?.image?.imagePresetFragment?.toImageSource() ?: return@let emptyList(),
                    adMarker = it.adMarker?.toAdMarker(),
                    link = Link.Internal(FanAppDeepLink.Gallery(id = GalleryId(it.id)), null)
                )
            )
        }.orEmpty()
    // sortedByDescending is stable, so items with equal publish dates keep the order articles,
    // then videos, then gallery.
    return (articles + videos + gallery).sortedByDescending { it.publishDate }
}

/**
 * Builds feed tiles from the same three sub-pages but keeps every result node, so link and
 * kalturaId may be null instead of the node being skipped.
 */
private fun MatchPageNewsQuery.Data.mapFeed(): MatchFeedData {
    // News tiles are of type TEASER and never carry a Kaltura id or gallery thumbnail.
    val articles: List<TileModel> = this.matchPage?.subPages
        ?.find { it.matchSubPageType == MatchSubPageType.NEWS }?.matchSubPageData?.onTeaserResultList?.results
        ?.map { node ->
            TileModel(
                type = TileType.TEASER,
                title = node.teaserFragment.teaserTitle,
                subtitle = node.teaserFragment.teaserSubtitle,
                image = node.teaserFragment.teaserImage.imagePresetFragment.toImageSource(),
                link = node.teaserFragment.teaserLink.linkFragment.toLink().firstOrNull(),
                paywall = node.teaserFragment.markers.toContentPaywallOld(),
                contentDelivery = node.teaserFragment.markers.toContentDeliveryOld(),
                adMarker = node.teaserFragment.adMarker?.toAdMarker(),
                publishDate = node.teaserFragment.publicationDate.toString().parseAsOffsetDateTime(),
                kalturaId = null,
                galleryThumb = null,
            )
        }.orEmpty()
    // Video tiles take their Kaltura id from the teaser appendix when one is present, and
    // otherwise keep null.
    val videos: List<TileModel> = this.matchPage?.subPages
        ?.find { it.matchSubPageType == MatchSubPageType.VIDEOS }?.matchSubPageData?.onTeaserResultList?.results
        ?.map { node ->
            TileModel(
                type = TileType.VIDEO,
                title = node.teaserFragment.teaserTitle,
                subtitle = node.teaserFragment.teaserSubtitle,
                image = node.teaserFragment.teaserImage.imagePresetFragment.toImageSource(),
                link = node.teaserFragment.teaserLink.linkFragment.toLink().firstOrNull(),
                paywall = node.teaserFragment.markers.toContentPaywallOld(),
                contentDelivery = node.teaserFragment.markers.toContentDeliveryOld(),
                adMarker = node.teaserFragment.adMarker?.toAdMarker(),
                publishDate = node.teaserFragment.publicationDate.toString().parseAsOffsetDateTime(),
                kalturaId = node.teaserFragment.teaserAppendix?.toKalturaId(),
                galleryThumb = null,
            )
        }.orEmpty()
    // The single gallery tile has no main image; its first picture goes into galleryThumb instead.
    // It gets an empty paywall set and ContentDelivery.OnDemand regardless of the page's markers.
    val gallery: List<TileModel> = this.matchPage?.subPages
        ?.find { it.matchSubPageType == MatchSubPageType.GALLERY }?.matchSubPageData?.onGalleryPage
        ?.let {
            listOf(
                TileModel(
                    type = TileType.GALLERY,
                    title = it.pageTitle,
                    subtitle = it.subtitle,
                    image = null,
                    link = Link.Internal(FanAppDeepLink.Gallery(id = GalleryId(it.id)), null),
                    paywall = setOf(),
                    contentDelivery = ContentDelivery.OnDemand,
                    adMarker = it.adMarker?.toAdMarker(),
                    publishDate = it.publicationDate.toString().parseAsOffsetDateTime(),
                    kalturaId = null,
                    galleryThumb = it.images.firstOrNull()?.image?.imagePresetFragment?.toImageSource(),
                )
            )
        }.orEmpty()
    // Tiles from all three sources are merged newest first, with ties keeping article, video,
    // gallery order, and then wrapped in MatchFeedData.
    return MatchFeedData(matchPageQuery = (articles + videos + gallery).sortedByDescending { it.publishDate })
}
