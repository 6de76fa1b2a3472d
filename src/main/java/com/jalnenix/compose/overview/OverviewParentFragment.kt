/*
 * Shows a Compose overview screen for one channel and content pair inside the app's fragment
 * framework. `newInstance` packs a title key, both ids and a newsletter flag into the arguments.
 * The `ViewHolder` reads them back, creates an `OverviewViewModel`, collects its state and
 * permissions, logs a page view unless the screen is a newsletter, and renders `OverviewScreen`.
 * The presenter extension `handleActions` turns presenter navigation into plain lambdas. The
 * private `handleActions` then assembles them into `OverviewActions`, sending every video start
 * through a subscription check first. `getLink` and `execute` resolve link targets against the
 * feed base URL.
 */
package com.jalnenix.compose.overview

import com.jalnenix.fcb.model.DelegateTypedItem
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.settings.uc.UcJavascriptInterface
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.overviewscreen.OverviewScreen
import de.dradatec.miasanmia.overviewscreen.OverviewViewModel
import de.dradatec.miasanmia.overviewscreen.getMatchesRepository
import de.dradatec.miasanmia.overviewscreen.getNewsletterRepository
import de.dradatec.miasanmia.overviewscreen.getOpeningsRepository
import de.dradatec.miasanmia.overviewscreen.getOverviewRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.compose.fcbtv.domain.getAsString
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.overviewscreen.OverviewActions
import de.dradatec.miasanmia.overviewscreen.OverviewContent
import de.dradatec.miasanmia.overviewscreen.NewsletterSubscription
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

class OverviewParentFragment :
    BaseMainFragment<OverviewParentFragment.ViewHolder, OverviewParentContract.View, OverviewParentContract.Presenter>(),
    OverviewParentContract.View {

    companion object {
        /**
         * Argument keys: `getTitle` reads `TITLE_KEY`, and the `ViewHolder` init reads the other
         * three.
         */
        private const val TITLE_KEY = "title_key"
        private const val CHANNEL_ID_KEY = "channel_id_key"
        private const val CONTENT_ID_KEY = "content_id_key"
        private const val NEWSLETTER_KEY = "newsletter_key"

        /**
         * The ids are read back with `getParcelable`, so they are stored as Parcelables. A null
         * `titleKey` makes `getTitle` return an empty string.
         */
        fun newInstance(titleKey: String?, channelId: ChannelId, contentId: ContentId, isNewsletter: Boolean) =
            OverviewParentFragment().apply {
                arguments = bundleOf(
                    TITLE_KEY to titleKey,
                    CHANNEL_ID_KEY to channelId,
                    CONTENT_ID_KEY to contentId,
                    NEWSLETTER_KEY to isNewsletter,
                )
            }

    }

    /**
     * The cast throws `ClassCastException` if the fragment is attached to any activity other than
     * `FcbActivity`.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    /**
     * All screen setup runs in `init`, so it happens once for each holder created by
     * `onCreateViewHolder`.
     */
    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, OverviewParentContract.View, OverviewParentContract.Presenter>.ViewHolder(view) {
        init {

            // Player settings built from the bootstrap's kaltura block and shared by every video
            // the overview screen plays.
            val VIDEO_CONFIG = VideoPlayerConfig(
                serverUrl = bootstrap.kaltura.domain,
                partnerId = bootstrap.kaltura.partnerId.toInt(),
                null,
                tracking = TrackingInterfaceImplVideo()
            )

            // The typed getParcelable overload is only available from API 33 on
            val channelId = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(CHANNEL_ID_KEY, ChannelId::class.java)
                else it.getParcelable<ChannelId>(CHANNEL_ID_KEY)
            }
            // Same API-level split as for the channel id; the result is null when arguments are
            // missing or the key is absent.
            val contentId = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(CONTENT_ID_KEY, ContentId::class.java)
                else it.getParcelable<ContentId>(CONTENT_ID_KEY)
            }
            // `getBoolean` yields false for a missing key, and the elvis covers missing arguments,
            // so the default is a tracked, non-newsletter page.
            val isNewsletter = arguments?.getBoolean(NEWSLETTER_KEY) ?: false
            // Base URL for the current language; `getLink` prefixes it to `FilePath` URLs.
            val baseUrl = bootstrap.feeds.baseUrl(FcbLocalization.language)
            // The ComposeView comes from the `fragment_compose_default` layout returned by
            // `getContentViewRes`.
            val cvNative = view.findViewById<ComposeView>(R.id.cv_root)

            // If either id is missing, `setContent` is never called and the ComposeView stays
            // empty, with no error shown.
            if (channelId != null && contentId != null) {
                cvNative.setContent {
                    AppTheme {
                        AppSurface(AppTheme.appColors.appBackground) {
                            // The initializer runs only when no `OverviewViewModel` exists yet for
                            // this owner. An existing instance is reused, and it keeps the ids it
                            // was first built with.
                            val viewModel = viewModel<OverviewViewModel> {
                                OverviewViewModel(
                                    openingsRepository = ApiService.getOpeningsRepository(),
                                    matchesRepository = ApiService.getMatchesRepository(),
                                    newsletterRepository = ApiService.getNewsletterRepository(),
                                    overviewRepository = ApiService.getOverviewRepository(),
                                    paywallPermissionsRepository = getPaywallPermissionsRepository(ApiService),
                                    channelId = channelId,
                                    contentId = contentId
                                )
                            }
                            // Both flows are collected only while the lifecycle is at least
                            // STARTED, then resumed with their latest value.
                            val state by viewModel.uiState.collectAsStateWithLifecycle()
                            val permissions by viewModel.permissions.collectAsStateWithLifecycle()
                            // Newsletter screens skip page-view tracking entirely; the rest of the
                            // screen is the same.
                            if (!isNewsletter)
                                Tracking(state = state) { track(TrackingEvent.PageView(TrackingEnvironment(context = FcbApplication.instance.applicationContext,pageName = Tracking.PageName.Uebersicht,  sitemapName = Tracking.SitemapName.Uebersicht, contentId = contentId,pageType = Tracking.PageType.Uebersicht,channel = Tracking.Channel.DradaTec))) }
                            // `handleActions` is called in composition, so the action set is
                            // rebuilt on every recomposition of this block, using the current
                            // `LocalContext`.
                            OverviewScreen(
                                state = state,
                                triggers = viewModel.uiTriggers,
                                videoPlayerConfig = VIDEO_CONFIG,
                                permissions = permissions,
                                ucJavaScriptInterface = UcJavascriptInterface(),
                                actions = presenter.handleActions(
                                    context = LocalContext.current,
                                    bootstrap = bootstrap,
                                    baseUrl = baseUrl,
                                    startVideo = { viewModel.trigger(OverviewViewModel.UiEvent.StartVideoPlayer(it)) },
                                    endVideo = { viewModel.trigger(OverviewViewModel.UiEvent.EndVideoPlayer(it)) },
                                    updateNewsletterSubscription = { viewModel.trigger(OverviewViewModel.UiEvent.UpdateNewsletterSubscription(it)) }
                                ),
                            )
                        }
                    }
                }
            }

        }


    }


    /**
     * Clears the videos held in the child fragment manager before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        VideoHelper.clearActiveVideos(childFragmentManager)
        super.onDestroyView()
    }

    override fun getFragmentStatusBarRelation(): Int {
        return SOLID_STATUS_BAR
    }

    /**
     * Does nothing: the content comes from the view model's state, not from a data provider.
     */
    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {
    }

    override fun getViewForPresenter(): OverviewParentFragment {
        return this
    }

    /**
     * Localizes the stored title key; falls back to an empty string when there are no arguments or
     * the key is null.
     */
    override fun getTitle(): String {
        return arguments?.getString(TITLE_KEY)?.let { FcbLocalization.localized(it) } ?: ""
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    override fun getContentViewRes(): Int {
        return R.layout.fragment_compose_default
    }

    override fun getToolbarType(): Int {
        return STATIC_TOOLBAR
    }

    /**
     * Left empty, like `showNoItems`: loading and empty states come from the view model's
     * `UiState`.
     */
    override fun showLoading(loading: Boolean) {
    }

    override fun showNoItems() {
    }
}


/**
 * Emits nothing visible; it calls `track` once for each distinct successful content value.
 */
@Composable
private fun Tracking(
    state: OverviewViewModel.UiState,
    track: (OverviewContent) -> Unit,
) {
    // Lets the effect call the newest `track` lambda without restarting when only the lambda
    // changes.
    val currentTrack by rememberUpdatedState(track)
    val currentContent = state.content
    // The effect restarts only when `content` changes by equality. A move from loading to
    // `Success` tracks once, while recompositions with the same `Success` value and any
    // non-success state track nothing.
    LaunchedEffect(key1 = currentContent) {
        val content = state.content
        if (content is Response.Success) {
            currentTrack(content.value)
        }
    }
}

/**
 * Adapts presenter calls into the lambdas the private `handleActions` expects. Context is used to
 * find the activity for sharing, to start downloads and to show the cellular alert inside
 * `checkSub`. Link lists go through `execute`: resolved external URLs reach `onLinkClicked`
 * directly, and internal fan-app deep links are turned into strings first. Share and download
 * quietly do nothing when `getLink` returns null. The content list is opened with null for the
 * second and fifth arguments.
 */
private fun ContentFeedScreenContract.Presenter<*>.handleActions(
    context: Context,
    bootstrap: Bootstrap,
    baseUrl: String?,
    startVideo: (VideoPosition) -> Unit,
    endVideo: (VideoPosition) -> Unit,
    updateNewsletterSubscription: (NewsletterSubscription) -> Unit,
): OverviewActions = handleActions(startVideo, endVideo,
    shareLink = { urlString ->
        context.getActivity()?.also { activity ->
            getLink(urlString, baseUrl)?.also { url ->
                shareLink(activity, url)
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
    checkSub = { videoMetadata, block -> checkSub(videoMetadata, context) { context.showCellularAlert(block) } },
    updateNewsletterSubscription = updateNewsletterSubscription,
)

/**
 * Builds all callbacks from thirteen primitive lambdas, so the content-block types never depend on
 * the presenter or the view model.
 */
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
    updateNewsletterSubscription: (NewsletterSubscription) -> Unit,
): OverviewActions {
    // `startVideo` runs only if `checkSub` invokes the block. In this fragment that block is
    // passed on to `showCellularAlert`.
    val startVideoWithCheck: (VideoMetadata, VideoPosition) -> Unit = { videoMetadata, position ->
        checkSub(videoMetadata) { startVideo(position) }
    }
    // Fullscreen playback is gated by the same subscription check as inline playback.
    val openFullscreenVideoWithCheck: (VideoMetadata) -> Unit = { videoMetadata ->
        checkSub(videoMetadata) { openFullscreenVideo(videoMetadata) }
    }
    // Curried by row, then column, so each teaser gets its own `VideoPosition`. For example,
    // teaser column 1 in collection index 2 starts and ends `VideoPosition(2u, 1u)`. Card and icon
    // clicks both start inline playback. Gallery teasers without a `galleryId` do nothing.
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
                // Download teasers start a download of their URL.
                DownloadTeaserActions { download -> downloadTeaserLink(download.downloadUrl) },
            )
        }
    }
    // Hero and standalone video blocks all use `VideoPosition.origin`. Article hero card clicks go
    // to the video detail screen, while its icon opens fullscreen after the check. Tags open a
    // landscape content list searched by tag, and opening hours get a no-op action.
    return OverviewActions(
        shareUrl = shareLink,
        articleHero = HeroStageActions(
            onCardClick = navigateToVideoDetailScreen,
            onVideoIconClick = { video -> openFullscreenVideoWithCheck(video.getVideoMetadata()) },
            onDownloadClick = { download -> downloadTeaserLink(download.downloadUrl) },
            onButtonClick = linkOut,
        ),
        videoHero = VideoStageActions(
            onCardClick = { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition.origin) },
            onVideoIconClick = { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition.origin) },
            onVideoPlayerClose = { endVideo(VideoPosition.origin) },
        ),
        video = VideoContentBlockActions(
            onCardClick = { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition.origin) },
            onVideoIconClick = { video -> startVideoWithCheck(video.getVideoMetadata(), VideoPosition.origin) },
            onVideoPlayerClose = { endVideo(VideoPosition.origin) },
        ),
        teaserCollection = { index ->
            TeaserCollectionActions(teaserActionsOfIndex(index), navigateToContentListScreen)
        },
        featuredNews = { index ->
            FeaturedNewsActions(linkOut, teaserActionsOfIndex(index))
        },
        infoCards = InfoCardsActions(linkOut),
        tagCollection = TagCollectionActions { tag ->
            navigateToContentListScreen(
                tag.name,
                SearchId.ByTag(tag),
                DisplayFormat.Landscape,
            )
        },
        markdownText = MarkdownTextActions(stringLinkOut),
        accordionActions = AccordionActions(stringLinkOut, showImage),
        newsletterActions = NewsletterActions(
            onLinkClick = stringLinkOut,
            onSubmit = updateNewsletterSubscription,
        ),
        openingHours = OpeningHoursActions {},
    )
}

/**
 * Complete URLs pass through unchanged, while file paths are appended to the base URL by plain
 * concatenation with no separator. For example, base "B/" and path "x.pdf" give "B/x.pdf". Without
 * a base URL the result is null.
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
    // An external link whose URL cannot be resolved jumps to the next element through
    // `return@forEach`.
    forEach { link ->
        when (link) {
            is Link.External ->
                getLink(link.url, baseUrl)?.run {
                    // Collapses a doubled language segment: with code "en", "…/en/en/page" becomes
                    // "…/en/page".
                    val languageCode = FcbLocalization.language.languageCode
                    linkOut(replace("$languageCode/$languageCode", languageCode))
                } ?: return@forEach
            is Link.Internal -> link.fanApp?.let(deepLinkOut)
        }
        // This plain return leaves `execute` after the first link that was not skipped, so later
        // links are ignored. An internal link with a null `fanApp` still stops iteration without
        // doing anything.
        return
    }
}
