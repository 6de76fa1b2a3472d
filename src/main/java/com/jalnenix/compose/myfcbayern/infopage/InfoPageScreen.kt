/*
 * Builds the info page from its view-model state and turns clicks inside each kind of content
 * block into events. The screen shows a spinner or error screen until the content loads, then a
 * lazy column whose first item is the header and whose later items render the content blocks
 * through InfoPageItemContent. The handle functions each build one block type's action set. They
 * map taps to presenter events (navigation, links, tracking, permission checks) or to view-model
 * events that start and end the inline video player at a row and column position. Links are
 * reduced to plain strings before they leave the screen.
 */
package com.jalnenix.compose.myfcbayern.infopage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.jalnenix.compose.fcbtv.domain.asString
import com.jalnenix.fcb.model.bootstrap.InfoPageBackground
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionActions
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsActions
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.WelcomeActions
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen2
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * The club hub's info page: the hero image with the logo over it, then the page's content blocks.
 * The toolbar is reported visible once the hero image has scrolled away.
 */
@Composable
fun InfoPageScreen(
    state: InfoPageViewModel.UiState,
    config: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    background: InfoPageBackground<out String?>,
    logoUrl: String?,
    registerUrl: String?,
    contentId: ContentId,
    tracker: UpscoreTracker?,
    onEvent: (InfoPageViewModel.UiEvent) -> Unit,
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
    onToolbarVisible: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered before the when, at the same place in every branch, so the scroll position is
    // kept across recompositions; the toolbar check below reads it too.
    val listState = rememberLazyListState()
    // True as soon as the header, item 0, is no longer the first visible item. derivedStateOf
    // makes readers recompose only when this flips, not on every change of scroll offset.
    val toolbarVisible by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Relaunches on each flip, so the callback fires once per change, plus once with false on
    // first composition. While loading, no list uses listState, so it stays false.
    LaunchedEffect(toolbarVisible) { onToolbarVisible(toolbarVisible) }

    when (val content = state.content) {
        Response.Loading -> CircularProgressScreen2()
        is Response.Failure -> LoadingErrorScreen()
        is Response.Success -> {
            // The list has no horizontal padding, which lets the header span the full width; this
            // side padding is passed to the item content instead.
            val sidePadding = PaddingValues(horizontal = AppTheme.spacing.side)
            val blocks = content.value.contentBlocks
            // shopConfiguration is reduced to a plain value with unwrapOr, with
            // ShopConfiguration.empty as the fallback, so item content gets no response wrapper.
            val itemContent = InfoPageItemContent(
                items = blocks,
                content = content.value,
                activeVideo = state.activeVideo,
                shopConfiguration = state.shopConfiguration.unwrapOr(ShopConfiguration.empty),
                sidePadding = sidePadding,
                onEvent = onEvent,
                onPresenterEvent = onPresenterEvent,
                videoPlayerConfig = config,
                permissions = permissions,
            )
            // The caller's modifier applies only here, not to the spinner or error screen.
            LazyColumn(
                state = listState,
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = AppTheme.spacing.extraLarge),
            ) {
                // Must stay the first item: the toolbar check treats any first visible index above
                // 0 as the header having scrolled away.
                item(key = "header") {
                    // The 16:9 ratio ties the header height to the width: at 360dp wide it is
                    // 202.5dp tall. Tablets use the landscape image, others the mobile one. If the
                    // chosen image is null, the box keeps its size and stays empty.
                    Box(modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
                        (if (AppTheme.deviceCategory.isTablet) background.landscape else background.mobile)
                            ?.let {
                                AsyncImage(
                                    model = it,
                                    contentDescription = null,
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                        // Declared after the background, so the logo draws on top of it, centered
                        // at 96dp tall.
                        logoUrl?.let {
                            AsyncImage(
                                model = it,
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.Center).height(96.dp),
                            )
                        }
                    }
                    Spacer(Modifier.height(AppTheme.spacing.large))
                }
                // The index counts from 0 within blocks, not within the whole list, so the header
                // does not shift it. Every block is followed by a large spacer, the last one
                // included.
                items(count = blocks.size) { index ->
                    itemContent(this, index)
                    Spacer(Modifier.height(AppTheme.spacing.large))
                }
            }
        }
    }
}

/**
 * External links yield the full URL or the file path. Internal links yield the fan app target as a
 * string, or null when there is none.
 */
private fun Link.asLinkString(): String? = when (this) {
    is Link.External -> when (val url = url) {
        is UrlString.Complete -> url.raw
        is UrlString.FilePath -> url.path
    }
    is Link.Internal -> fanApp?.asString
}

/**
 * Null strings are dropped and the rest are sent together in one LinkOut event. For example, a
 * complete external URL plus an internal link without a fan app target gives a one-element list.
 * An empty input list still sends LinkOut with an empty list.
 */
private fun List<Link>.linkOut(onPresenterEvent: (InfoPagePresenterEvent) -> Unit) =
    onPresenterEvent(InfoPagePresenterEvent.LinkOut(mapNotNull { it.asLinkString() }))

/**
 * Link and buy clicks both become StringLink, the buy URL through its raw string. Login goes to
 * ClickLogin, and tracking is forwarded as TrackEvent.
 */
internal fun handleWelcomeEvents(
    onEvent: (InfoPageViewModel.UiEvent) -> Unit,
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
) = WelcomeActions(
    onLinkClick = { onPresenterEvent(InfoPagePresenterEvent.StringLink(it)) },
    onBuyClick = { onPresenterEvent(InfoPagePresenterEvent.StringLink(it.raw)) },
    onAccountClick = { onPresenterEvent(InfoPagePresenterEvent.ClickLogin) },
    // The info page shows the welcome block without its jersey configurator.
    onJerseyConfigAppear = { },
    onJerseySubmit = { },
    trackEvent = { name, data -> onPresenterEvent(InfoPagePresenterEvent.TrackEvent(name, data)) },
)

/**
 * column is the teaser's position within its row. The player starts only through the permission
 * check's callback, so a refused check never starts playback.
 */
internal fun handleTeaserEvents(
    onEvent: (InfoPageViewModel.UiEvent) -> Unit,
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
    row: UInt,
    column: UInt,
) = TeaserActions(
    videoTeaserActions = VideoTeaserActions(
        onCardClick = { onPresenterEvent(InfoPagePresenterEvent.NavigateToVideoDetailScreen(it)) },
        onVideoIconClick = {
            onPresenterEvent(
                InfoPagePresenterEvent.CheckPermissions(
                    VideoHelper.metaFrom(it),
                    { onEvent(InfoPageViewModel.UiEvent.StartVideoPlayer(VideoPosition.origin.copy(row = row, column = column))) },
                    showCellularAlert = true,
                )
            )
        },
        onVideoPlayerClose = { onEvent(InfoPageViewModel.UiEvent.EndVideoPlayer(VideoPosition.origin.copy(row = row, column = column))) },
    ),
    articleTeaserActions = ArticleTeaserActions { it.link.linkOut(onPresenterEvent) },
    galleryTeaserActions = GalleryTeaserActions { gallery ->
        gallery.galleryId?.let { onPresenterEvent(InfoPagePresenterEvent.ShowGallery(it)) }
    },
    downloadTeaserActions = DownloadTeaserActions { onPresenterEvent(InfoPagePresenterEvent.DownloadImage(it.downloadUrl)) },
)

/**
 * A featured news block lays its teasers out as pages, so the page index serves as the column of
 * the video position within this row.
 */
internal fun handleFeaturedNewsEvents(
    onEvent: (InfoPageViewModel.UiEvent) -> Unit,
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
    row: UInt,
) = FeaturedNewsActions(
    onButtonClick = { it.linkOut(onPresenterEvent) },
    teaserActions = { page -> handleTeaserEvents(onEvent, onPresenterEvent, row, page) },
)

/**
 * Each teaser gets its column within the row. The end card opens the content list screen with the
 * title, search and display format the block supplies.
 */
internal fun handleTeaserCollectionEvents(
    onEvent: (InfoPageViewModel.UiEvent) -> Unit,
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
    row: UInt,
) = TeaserCollectionActions(
    teaserActions = { column -> handleTeaserEvents(onEvent, onPresenterEvent, row, column) },
    onEndCardClick = { title, searchId, displayFormat ->
        onPresenterEvent(InfoPagePresenterEvent.NavigateToContentListScreen(title, searchId, displayFormat))
    },
)

/**
 * Button links are flattened to strings and sent as one LinkOut.
 */
internal fun handleInfoCardsEvents(
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
) = InfoCardsActions(onButtonClick = { it.linkOut(onPresenterEvent) })

/**
 * A tag opens the content list screen titled with the tag's name, searching by that tag, always in
 * landscape format.
 */
internal fun handleTagCollectionEvents(
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
) = TagCollectionActions(
    onTagClick = {
        onPresenterEvent(
            InfoPagePresenterEvent.NavigateToContentListScreen(it.name, SearchId.ByTag(it), DisplayFormat.Landscape)
        )
    },
)

/**
 * A video block holds a single player, so its column is always 0.
 */
internal fun handleVideoEvents(
    onEvent: (InfoPageViewModel.UiEvent) -> Unit,
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
    row: UInt,
) = VideoContentBlockActions(
    onCardClick = {
        onPresenterEvent(
            InfoPagePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                { onEvent(InfoPageViewModel.UiEvent.StartVideoPlayer(VideoPosition.origin.copy(row = row))) },
            )
        )
    },
    onVideoIconClick = {
        onPresenterEvent(
            InfoPagePresenterEvent.CheckPermissions(
                VideoHelper.metaFrom(it),
                { onEvent(InfoPageViewModel.UiEvent.StartVideoPlayer(VideoPosition.origin.copy(row = row))) },
                showCellularAlert = true,
            )
        )
    },
    onVideoPlayerClose = { onEvent(InfoPageViewModel.UiEvent.EndVideoPlayer(VideoPosition.origin.copy(row = row))) },
)

/**
 * Markdown links arrive already as strings and are passed on unchanged.
 */
internal fun handleMarkdownTextEvents(
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
) = MarkdownTextActions(onLinkClick = { onPresenterEvent(InfoPagePresenterEvent.StringLink(it)) })

/**
 * Link taps become StringLink; image taps become ShowImage with the tapped image's value.
 */
internal fun handleAccordionEvents(
    onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
) = AccordionActions(
    onLinkClick = { onPresenterEvent(InfoPagePresenterEvent.StringLink(it)) },
    onImageClick = { onPresenterEvent(InfoPagePresenterEvent.ShowImage(it)) },
)
