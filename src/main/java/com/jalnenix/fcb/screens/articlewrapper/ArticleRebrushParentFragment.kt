/*
 * Shows an article detail screen drawn in Compose inside a fragment that keeps the base fragment's
 * presenter contract but answers its list callbacks with no-ops. The ViewHolder reads a ContentId
 * from the fragment arguments, creates an ArticleRebrushViewModel and collects its UI state. That
 * state feeds SystemBarControl for status bar and toolbar icon colours, Tracking for one page view
 * per loaded content value, and ArticleRebrushScreen for rendering. User actions run the other
 * way: presenter-built FanAppActions are mapped by toArticleActions into hero, content block and
 * teaser callbacks, and the video ones send start and end events back to the view model.
 */
package com.jalnenix.fcb.screens.articlewrapper

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.buildFanAppActions
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.consent
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.toSocialEmbedConfig
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.article.ArticleRebrushViewModel
import de.dradatec.miasanmia.article.getArticleRebrushRepository
import de.dradatec.miasanmia.article.ArticleRebrushScreen
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.jalnenix.compose.FanAppActions
import com.jalnenix.compose.toContentBlockActions
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import de.dradatec.miasanmia.article.ArticleActions
import de.dradatec.miasanmia.article.ArticleContent
import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.ContentBlockGroupActions
import de.dradatec.miasanmia.article.hero.image.ImageHeroActions
import de.dradatec.miasanmia.article.hero.video.VideoHeroActions
import de.dradatec.miasanmia.article.hero.video.getVideoMetadata as getHeroVideoMetadata
import de.dradatec.miasanmia.article.hero.video.toVideoTeaserState
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseActions
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

class ArticleRebrushParentFragment : BaseMainFragment<ArticleRebrushParentFragment.ViewHolder, ArticleRebrushParentContract.View, ArticleRebrushParentContract.Presenter>(), ArticleRebrushParentContract.View {
    companion object {
        private const val CONTENT_ID_KEY = "content_id_key"
        /**
         * Stores the id under CONTENT_ID_KEY; the ViewHolder reads it back with getParcelable, so
         * a fragment created without these arguments composes nothing.
         */
        fun newInstance(contentId: ContentId): ArticleRebrushParentFragment = ArticleRebrushParentFragment().apply {
            arguments = bundleOf(CONTENT_ID_KEY to contentId)
        }
    }

    /**
     * The host activity is cast to FcbActivity, and its activity component performs the injection.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder = ViewHolder(view)

    override fun isHeaderShadowVisible() = true
    /**
     * The Compose screen takes its data and loading state from the view model, so these
     * list-oriented contract callbacks do nothing.
     */
    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) = Unit

    override fun showLoading(loading: Boolean) = Unit
    override fun showNoItems() = Unit

    override fun onDestroyView() {
        // Clears video players registered in the child fragment manager before the base class
        // tears down the view.
        VideoHelper.clearActiveVideos(childFragmentManager)
        super.onDestroyView()
    }

    override fun getViewForPresenter() = this
    override fun getToolbarType() = MINIMAL_TOOLBAR
    override fun getContentViewRes() = R.layout.fragment_compose_default
    /**
     * The status bar is transparent over the content; SystemBarControl decides whether its icons
     * are drawn light or dark.
     */
    override fun getFragmentStatusBarRelation() = TRANSPARENT_STATUS_BAR

    /**
     * Opt-in is needed for the LazyLayoutCacheWindow used by the article list state.
     */
    @OptIn(ExperimentalFoundationApi::class)
    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, ArticleRebrushParentContract.View, ArticleRebrushParentContract.Presenter>.ViewHolder(view) {

        init {
            // Built once per view holder from the bootstrap Kaltura settings and shared by every
            // video player on the screen.
            val videoPlayerConfig = VideoPlayerConfig(bootstrap.kaltura.domain, bootstrap.kaltura.partnerId.toInt(), null, TrackingInterfaceImplVideo())
            // Null when there are no arguments or the key is missing; both SDK branches read the
            // same key.
            val contentId = arguments?.let {
                // The typed getParcelable overload is only available from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(CONTENT_ID_KEY, ContentId::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<ContentId>(CONTENT_ID_KEY)
                }
            }
            // Resolved once from the language at creation time, so a later language change only
            // takes effect when the view is recreated.
            val apiUrl = bootstrap.feeds.baseUrl(FcbLocalization.language)

            // Without a content id the ComposeView never gets content and stays empty.
            if (contentId != null) {
                view.findViewById<ComposeView>(R.id.cv_root).setContent {
                    AppTheme {
                        // The factory only runs when the current ViewModelStoreOwner has no
                        // ArticleRebrushViewModel yet, so the repositories, channel and contentId
                        // are fixed on first creation and reused on recomposition.
                        val viewModel = viewModel<ArticleRebrushViewModel> {
                            ArticleRebrushViewModel(
                                articleRebrushRepository = getArticleRebrushRepository(ApiService),
                                paywallPermissionsRepository = getPaywallPermissionsRepository(ApiService),
                                channelId = FcbLocalization.language.getFcbChannelId(),
                                contentId = contentId
                            )
                        }

                        // Collection pauses while the lifecycle is below STARTED, so no state
                        // updates arrive in the background.
                        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                        // The cache window keeps items within half a viewport ahead of and behind
                        // the visible area composed.
                        val lazyListState = rememberLazyListState(
                            cacheWindow = LazyLayoutCacheWindow(.5f, .5f)
                        )
                        // derivedStateOf limits recomposition to flips of the boolean, not every
                        // scroll pixel. For example, index 0 at offset 300 gives false, offset 301
                        // gives true, and index 1 at offset 0 gives true.
                        val showHeaderShadow by remember {
                            derivedStateOf {
                                lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 300
                            }
                        }

                        // The same scroll flag drives light status bars, so dark status bar icons
                        // appear only once the top of the article has scrolled away.
                        SystemBarControl(state = uiState, useLightBars = showHeaderShadow, setToolbarIconColor = { color ->
                            this@ArticleRebrushParentFragment.setToolbarIconColor(color.toArgb())
                        })

                        Tracking(
                            state = uiState,
                            onArticleTrack = {
                                val channel = when (ChannelId.myDradaTec.contains(it.general.channelId)) {
                                    true -> Tracking.Channel.MyDradaTec
                                    else -> Tracking.Channel.DradaTec
                                }
                                val missingPermissions = it.general.channelId.toPaywallPermissions().checkForMissingPermissions(uiState.permissions)
                                track(
                                    TrackingEvent.PageView(
                                        environment = TrackingEnvironment(
                                            context = FcbApplication.instance.applicationContext,
                                            pageName = Tracking.PageName.Dynamic(it.general.title),
                                            sitemapName = Tracking.SitemapName.Article,
                                            contentId = contentId,
                                            pageType = Tracking.PageType.ArticleDetail,
                                            channel = channel
                                        ),
                                        customDimensions = listOf(
                                            TrackingDimension.PaywallShown(
                                                state = if (missingPermissions.isEmpty()) VisibilityState.Hidden else VisibilityState.Shown
                                            )
                                        )
                                    )
                                )
                            }
                        )

                        // Holds the consent-derived social embed config. The consent callback
                        // replaces it, so embeds recompose after the user grants consent.
                        var socialState by remember { mutableStateOf(FcbApplication.getUCHelper().toSocialEmbedConfig()) }
                        val socialEmbed = socialState

                        // The start and end video callbacks forward the VideoPosition to the view
                        // model as UiEvents; newsletter subscription updates are ignored on this
                        // screen.
                        val articleActions = presenter.buildFanAppActions(
                            context = LocalContext.current,
                            bootstrap = bootstrap,
                            baseUrl = apiUrl,
                            startVideo = { position -> viewModel.trigger(ArticleRebrushViewModel.UiEvent.StartVideoPlayer(position)) },
                            endVideo = { position -> viewModel.trigger(ArticleRebrushViewModel.UiEvent.EndVideoPlayer(position)) },
                            updateNewsletterSubscription = { _ -> },
                            consent = { platform ->
                                FcbApplication.getUCHelper().consent(platform)
                                socialState = FcbApplication.getUCHelper().toSocialEmbedConfig()
                            },
                        )

                        // directoryUrl is null when the bootstrap has no teamConfig or no men
                        // entry. The toolbar offset callback is a no-op.
                        ArticleRebrushScreen(
                            state = uiState,
                            listState = lazyListState,
                            videoPlayerConfig = videoPlayerConfig,
                            socialEmbedConfig = socialEmbed,
                            directoryUrl = bootstrap.teamConfig?.men?.let { UrlString.Complete(it) },
                            actions = articleActions.toArticleActions(),
                            hazeStyleColor = AppTheme.appColors.appBackground,
                            sidePadding = PaddingValues(horizontal = AppTheme.spacing.side),
                            updateToolbarOffset = {}
                        )
                    }
                }
            }
        }
    }
}


/**
 * Sets status bar icon appearance and toolbar icon colour from the theme, the scroll flag and
 * whether the loaded article has a hero.
 */
@Composable
internal fun SystemBarControl(
    state: ArticleRebrushViewModel.UiState,
    useLightBars: Boolean,
    setToolbarIconColor: (Color) -> Unit
) {
    val colorTheme = AppTheme.colorTheme
    val view = LocalView.current
    val content = state.content
    // True only for a successfully loaded article without a hero; while loading or on error it
    // stays false.
    val hasNoHero = content is Response.Success && content.value.hero == null
    val insetsController = view.getInsetsController()
    // Light status bars require both the scroll flag and LightMode: scrolled in LightMode gives
    // true, DarkMode or not scrolled gives false.
    val isLightStatusBars = remember(useLightBars, colorTheme) {
        {
            when {
                !useLightBars -> false
                else -> colorTheme == ColorTheme.LightMode
            }
        }
    }
    // Runs after every successful recomposition, so changes of useLightBars alone are applied
    // here; edit-mode previews have no real window and are skipped.
    SideEffect {
        when {
            view.isInEditMode -> Unit
            else -> insetsController.isAppearanceLightStatusBars =
                when {
                    // Up to API 30 (R) status bar icons are always kept light-on-dark.
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.R -> false
                    else -> isLightStatusBars()
                }
        }
    }
    // Re-applies the status bar on every resume and restarts when the colour theme or hero
    // presence changes.
    LifecycleResumeEffect(colorTheme, hasNoHero) {
        when {
            view.isInEditMode -> Unit
            else -> insetsController.isAppearanceLightStatusBars =
                Build.VERSION.SDK_INT > Build.VERSION_CODES.R && isLightStatusBars()
        }
        when {
            // Without a hero, the toolbar icons take the inverted background colour so they stay
            // visible on the plain background.
            hasNoHero -> setToolbarIconColor(colorTheme.appColors.appBackgroundInverted)
        }
        // On pause or leaving composition the icons go back to white and the status bar to
        // non-light, so the next screen starts from that state.
        onPauseOrDispose {
            setToolbarIconColor(Color.White)
            insetsController.isAppearanceLightStatusBars = false
        }
    }
}

/**
 * Sends one tracking callback per distinct content value. A change from loading to Success fires
 * once, an equal re-emission does not, and non-success values are ignored.
 */
@Composable
internal fun Tracking(
    state: ArticleRebrushViewModel.UiState,
    onArticleTrack: (ArticleContent) -> Unit
) {
    // Keeps the latest callback without restarting the effect when the lambda instance changes on
    // recomposition.
    val updatedTrack by rememberUpdatedState(onArticleTrack)
    LaunchedEffect(state.content) {
        val content = state.content
        if (content is Response.Success) {
            updatedTrack(content.value)
        }
    }
}

/**
 * contentBlockGroup is a function of the row, so group actions are built on demand with the row
 * baked into their video positions.
 */
internal fun <A : FanAppActions> A.toArticleActions() =
    ArticleActions(
        checkPaywall = checkPaywall,
        hero = toArticleHeroActions(),
        shareUrl = shareLink,
        contentBlock = toContentBlockActions(),
        contentBlockGroup = { toContentBlockGroupActions(it) },
    )

/**
 * Hero videos without a Kaltura id but with a contentId go to the video detail screen with Err
 * carrying that id; otherwise the image click passes Ok with the teaser state.
 */
private fun <A : FanAppActions> A.toArticleHeroActions(): ArticleActions.Hero {
    val playFullscreen = { videoMetadata: VideoMetadata ->
        checkSub(videoMetadata) { openFullscreenVideo(videoMetadata) }
    }
    return ArticleActions.Hero(
        image = ImageHeroActions(onClick = { showImageDetail(ImageDetailArgs.Images.of(it)) }),
        video = VideoHeroActions(
            onImageClick = {
                if (it.kalturaId.raw.isEmpty() && it.contentId != null) navigateToVideoDetailScreen(
                    Err(it.contentId!!)
                ) else navigateToVideoDetailScreen(Ok(it.toVideoTeaserState()))
            },
            onVideoIconClick = {
                if (it.kalturaId.raw.isEmpty() && it.contentId != null) navigateToVideoDetailScreen(
                    Err(it.contentId!!)
                ) else {
                    // Fullscreen playback is passed to checkSub as a callback together with the
                    // video metadata.
                    playFullscreen(it.getHeroVideoMetadata())
                }

            }
        )
    )
}

/**
 * Every video action built here carries a VideoPosition of this row and a column, so the endVideo
 * and startVideo calls for the same block use the same position.
 */
private fun <A : FanAppActions> A.toContentBlockGroupActions(row: UInt): ContentBlockGroupActions {
    val playVideo = { videoMetadata: VideoMetadata, position: VideoPosition ->
        checkSub(videoMetadata) { startVideo(position) }
    }
    // Builds the teaser actions for the teaser at the given row and column
    val toTeaserActions = { teaserRow: UInt ->
        { column: UInt ->
            val position = VideoPosition(teaserRow, column)
            // Example: row 2 and column 1 give VideoPosition(2u, 1u) for play and close alike,
            // matching the start and end events sent to the view model.
            TeaserActions(
                VideoTeaserActions(
                    { navigateToVideoDetailScreen(Ok(it)) },
                    { playVideo(it.getVideoMetadata(), position) },
                    { endVideo(position) }
                ),
                ArticleTeaserActions { linkOut(it.link) },
                GalleryTeaserActions { teaser ->
                    val galleryId = teaser.galleryId
                    // Gallery teasers without a galleryId do nothing on click.
                    if (galleryId != null) {
                        showImageDetail(
                            ImageDetailArgs.Gallery(FcbLocalization.language.fcbChannelId, galleryId)
                        )
                    }
                },
                DownloadTeaserActions { downloadTeaserLink(it.downloadUrl) }
            )
        }
    }
    return ContentBlockGroupActions(
        image = ImageActions { showImageDetail(ImageDetailArgs.Images(nonEmptyOf(it), it, null, null, null)) },
        markdownText = MarkdownTextActions(stringLinkOut),
        memberShowcase = MemberShowcaseActions { id, name ->
            val link = PlayerLink(id, Name(name))
            showPlayers(link, nonEmptyOf(link))
        },
        teaser = { teaserId ->
            SingleTeaserActions(teaserActions = toTeaserActions(row)(teaserId))
        },
        video = { column ->
            val position = VideoPosition(row, column)
            VideoContentBlockActions(
                onCardClick = { playVideo(it.getVideoMetadata(), position) },
                onVideoIconClick = { playVideo(it.getVideoMetadata(), position) },
                onVideoPlayerClose = { endVideo(position) }
            )
        }
    )
}

/**
 * The view's context must be the Activity itself, since it is cast directly to reach its window.
 */
private fun View.getInsetsController(): WindowInsetsControllerCompat = (context as Activity).let {
    WindowCompat.getInsetsController(it.window, this)
}
