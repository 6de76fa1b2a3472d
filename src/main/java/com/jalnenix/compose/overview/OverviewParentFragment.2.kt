package com.jalnenix.compose.overview

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.compose.fcbtv.domain.getAsString
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.overviewscreen.OverviewActions
import de.dradatec.miasanmia.overviewscreen.OverviewContent
import de.dradatec.miasanmia.overviewscreen.OverviewViewModel
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.GalleryId
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionActions
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsActions
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.newsletter.NewsletterActions
import de.dradatec.miasanmia.ui.contentblocks.openinghours.OpeningHoursActions
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.stages.hero.HeroStageActions
import de.dradatec.miasanmia.ui.stages.video.VideoStageActions
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.getActivity
import de.dradatec.miasanmia.wallet.downloadToDownloads
import de.dradatec.miasanmia.wallet.shareLink

@Composable
private fun Tracking(
    state: OverviewViewModel.UiState,
    track: (OverviewContent) -> Unit,
) {
    // rememberUpdatedState lets the running effect call the latest track lambda without restarting
    // when the caller passes a new one.
    val currentTrack by rememberUpdatedState(track)
    val currentContent = state.content
    // Keyed on content, tracking runs once per content change, not on every recomposition. Loading
    // and error states are never tracked.
    LaunchedEffect(key1 = currentContent) {
        val content = state.content
        if (content is Response.Success) {
            currentTrack(content.value)
        }
    }
}

/**
 * Share and download quietly do nothing when the link cannot be resolved. Share also does nothing
 * when the context has no activity. For checkSub, the cellular alert receives the playback block
 * to run later.
 */
private fun ContentFeedScreenContract.Presenter.handleActions(
    context: Context,
    bootstrap: Bootstrap,
    baseUrl: String?,
    startVideo: (VideoPosition) -> Unit,
    endVideo: (VideoPosition) -> Unit,
    updateNewsletterSubscription: (Boolean) -> Unit,
): OverviewActions = handleActions(startVideo, endVideo,
    shareLink = { urlString ->
        context.getActivity()?.also { activity ->
            getLink(urlString, baseUrl)?.also { url ->
                activity.shareLink(url)
            }
        }
    },
    linkOut = { links ->
        links.execute(baseUrl, this::onLinkClicked) { deepLink ->
            onLinkClicked(deepLink.getAsString())
        }
    },
    stringLinkOut = this::onLinkClicked,
    openFullscreenVideo = { metadata -> onOpenFullScreenVideo(metadata, bootstrap.kaltura) },
    openGallery = { galleryId ->
        showImageDetail(ImageDetailArgs.Gallery.of(galleryId))
    },
    showImage = { image ->
        showImageDetail(ImageDetailArgs.Images.of(image))
    },
    downloadTeaserLink = { urlString ->
        getLink(urlString, baseUrl)?.also { url ->
            context.downloadToDownloads(url)
        }
    },
    navigateToVideoDetailScreen = { video ->
        onNavigateToTvVideoDetailScreen(video)
    },
    navigateToContentListScreen = { title, searchId, displayFormat ->
        onNavigateToTvContentListScreen(title, null, searchId, displayFormat, null)
    },
    checkSub = { videoMetadata, block -> checkSub(videoMetadata, context) { showCellularAlert(context, block) } },
    updateNewsletterSubscription = updateNewsletterSubscription,
)

private fun handleActions(
    startVideo: (VideoPosition) -> Unit,
    endVideo: (VideoPosition) -> Unit,
    shareLink: (UrlString) -> Unit,
    linkOut: (List<Link>) -> Unit,
    stringLinkOut: (String) -> Unit,
    openFullscreenVideo: (VideoMetadata) -> Unit,
    openGallery: (GalleryId) -> Unit,
    showImage: (ImageSource) -> Unit,
    downloadTeaserLink: (UrlString) -> Unit,
    navigateToVideoDetailScreen: (TeaserState.Video) -> Unit,
    navigateToContentListScreen: (title: String, searchId: SearchId, displayFormat: DisplayFormat) -> Unit,
    checkSub: (VideoMetadata, () -> Unit) -> Unit,
    updateNewsletterSubscription: (Boolean) -> Unit,
): OverviewActions {
    // Playback is passed to checkSub as a deferred block, so checkSub decides whether and when it
    // starts.
    val startVideoWithCheck: (VideoMetadata, VideoPosition) -> Unit = { videoMetadata, position ->
        checkSub(videoMetadata) { startVideo(position) }
    }
    // Fullscreen playback goes through the same checkSub gate as inline playback.
    val openFullscreenVideoWithCheck: (VideoMetadata) -> Unit = { videoMetadata ->
        checkSub(videoMetadata) { openFullscreenVideo(videoMetadata) }
    }
    // This is curried on row and then column. Each collection or featured-news block fixes its row
    // index, and each teaser inside it supplies its column. Start and end of playback therefore
    // carry the same VideoPosition for one teaser.
    val teaserActionsOfIndex: (UInt) -> (UInt) -> TeaserActions = { row ->
        { column ->
            TeaserActions(
                VideoTeaserActions(
                    { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition(row, column)) },
                    { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition(row, column)) },
                    { endVideo(VideoPosition(row, column)) },
                ),
                ArticleTeaserActions { article -> linkOut(article.link) },
                GalleryTeaserActions { gallery -> gallery.galleryId?.let(openGallery) },
                // Download teasers only read their URL; no download is started from here.
                DownloadTeaserActions { download -> download.downloadUrl },
            )
        }
    }
    // Video stages and video content blocks all report VideoPosition.origin, so they share one
    // position, separate from teaser row/column positions.
    return OverviewActions(
        shareLink = shareLink,
        HeroStageActions(
            navigateToVideoDetailScreen = navigateToVideoDetailScreen,
            openFullscreenVideo = { video -> openFullscreenVideoWithCheck(video.getVideoMetadata()) },
            downloadVideo = { video -> downloadTeaserLink(video.downloadUrl) },
            shareLink = linkOut,
        ),
        videoStageActions = VideoStageActions(
            startVideo = { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition.origin) },
            openFullscreenVideo = { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition.origin) },
            endVideo = { endVideo(VideoPosition.origin) },
        ),
        videoActions = VideoContentBlockActions(
            startVideo = { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition.origin) },
            openFullscreenVideo = { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition.origin) },
            endVideo = { endVideo(VideoPosition.origin) },
        ),
        teaserCollectionActions = { index ->
            TeaserCollectionActions(teaserActionsOfIndex(index), navigateToContentListScreen)
        },
        featuredNewsActions = { index ->
            FeaturedNewsActions(linkOut, teaserActionsOfIndex(index))
        },
        infoCardsActions = InfoCardsActions(linkOut),
        tagCollectionActions = TagCollectionActions { tag ->
            navigateToContentListScreen(
                tag.name,
                SearchId.ByTag(tag),
                DisplayFormat.Landscape,
            )
        },
        markdownTextActions = MarkdownTextActions(stringLinkOut),
        accordionActions = AccordionActions(stringLinkOut, showImage),
        newsletterActions = NewsletterActions(
            openDetails = stringLinkOut,
            updateSubscription = updateNewsletterSubscription,
        ),
        openingHoursActions = OpeningHoursActions {},
    )
}

/**
 * A FilePath with no baseUrl gives null, and callers then do nothing. The path is appended as is,
 * with no separator added.
 */
private fun getLink(
    urlString: UrlString,
    baseUrl: String?,
): String? =
    when (urlString) {
        is UrlString.Complete -> urlString.raw
        is UrlString.FilePath -> baseUrl?.plus(urlString.path)
    }

// Handles only the first link; external links without a resolvable URL are skipped.
private fun Iterable<Link>.execute(
    baseUrl: String?,
    linkOut: (String) -> Unit,
    deepLinkOut: (FanAppDeepLink) -> Unit,
) {
    // An empty list does nothing. The trailing return ends the loop after the first link that is
    // not skipped. An internal link without a fanApp deep link still ends it, even though nothing
    // is opened.
    forEach { link ->
        when (link) {
            is Link.External ->
                getLink(link.url, baseUrl)?.run {
                    // This collapses a doubled language segment that joining the base URL and path
                    // can produce. With language "en", "/en/en/news" becomes "/en/news".
                    val languageCode = FcbLocalization.language.languageCode
                    linkOut(replace("$languageCode/$languageCode", languageCode))
                } ?: return@forEach
            is Link.Internal -> link.fanApp?.let(deepLinkOut)
        }
        return
    }
}
