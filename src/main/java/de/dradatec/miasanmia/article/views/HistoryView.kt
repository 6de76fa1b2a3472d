/*
 * Renders a history content block as Compose content inside a classic view and routes its user
 * events to app navigation. setData composes History with video player settings from
 * ArticleModuleConfig, login permissions, the view model's active-video state and a scroll offset
 * that the owner writes into offset. handlePresenterEvents dispatches each ArticlePresenterEvent
 * to the article module interface, the image viewer, a download or link handling. Link handling
 * branches on ArticleModuleConfig.parentApp, with separate deep-link paths for the fan app and the
 * arena app.
 */
package de.dradatec.miasanmia.article.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ImageViewerActivity
import de.dradatec.miasanmia.article.R
import de.dradatec.miasanmia.article.Router
import de.dradatec.miasanmia.article.databinding.LayoutViewBlockHistoryBinding
import de.dradatec.miasanmia.article.helper.linkOut
import de.dradatec.miasanmia.article.viewmodel.ArticleViewModel
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ArenaAppDeepLink
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.ui.contentblocks.history.History
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryActions
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryDefaults
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryState
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import de.dradatec.miasanmia.wallet.downloadToDownloads
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Takes an Activity rather than a plain Context because the same object is handed to
 * handlePresenterEvents, which starts activities and opens links from it.
 */
class HistoryView @JvmOverloads constructor(
        val context: Activity,
        attrs: AttributeSet? = null,

        ) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout as soon as the view is constructed.
     */
    private val binding = LayoutViewBlockHistoryBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Scroll offset in pixels, written by the owner; because it is Compose state read during
     * composition, changing its floatValue recomposes the block. The field itself is a plain var,
     * so assign it before setData; replacing the state object later is not observed. Null means an
     * offset of 0.dp.
     */
    internal var offset: MutableFloatState? = null

    /**
     * Replaces the content of binding.testHistory with the History block; each call sets new
     * content. index is this block's row and is matched against the active video's row to decide
     * which player is highlighted.
     */
    fun setData(data: HistoryState, state: StateFlow<ArticleViewModel.UiState>, onEvent: (ArticleViewModel.UiEvent) -> Unit, index: Int) {

        with(binding) {
            testHistory.setContent {
                AppTheme {

                    val config = ArticleModuleConfig
                    // Throws NullPointerException during composition if
                    // ArticleModuleConfig.videoTracker is not set.
                    val playerConfig = ArticleModuleConfig.run {
                        VideoPlayerConfig(
                                serverUrl = kalturaDomain,
                                partnerId = kalturaPartnerID,
                                publishDate = null,
                                tracking = config.videoTracker!!,
                        )
                    }

                    // Starts as an empty set and is replaced once LoginManager.getPermissions
                    // returns, so History first composes with no permissions.
                    val permissions = produceState(initialValue = emptySet<ContentPaywall>()) {
                        value = LoginManager.getPermissions()
                    }

                    // Collects the view model state only while the lifecycle is at least STARTED;
                    // this local shadows the state parameter.
                    val state = state.collectAsStateWithLifecycle()

                    val density = LocalDensity.current

                    // Copied into a local so the null check below can smart-cast; the offset
                    // property is a var and could change between the check and its use.
                    val offset = offset

                    // Converts pixels to dp with the current density, e.g. an offset of -300f at
                    // density 2.0 becomes -150.dp before clamping.
                    val offsetInDp = if (offset != null)
                        with(density) { offset.floatValue.toDp() }
                    else 0.dp

                    // Tablets in landscape get 80% of the width. The same fraction scales the
                    // window width passed to History, e.g. 1280 * 0.8 = 1024; that width is null
                    // when rememberWindowBounds returns null.
                    val widthFraction = when(AppTheme.deviceCategory) {
                        DeviceCategory.Phone, DeviceCategory.TabletPortrait -> 1f
                        DeviceCategory.TabletLandscape -> 0.8f
                    }

                    // Only highlight the active video if it belongs to this block's row
                    val column = state.value.activeVideo?.takeIf { it.row == index.toUInt() }?.column

                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The presenter-event lambda is remembered per HistoryView, so
                        // recompositions reuse the same instance. activationOffset is clamped so
                        // that it never goes further negative than one circle size, however far
                        // the block has scrolled.
                        History(
                                data = data,
                                playerProfileBackground = config.playerProfileBackground,
                                activationOffset = offsetInDp.coerceAtLeast(-HistoryDefaults.circleSize),
                                videoPlayerConfig = playerConfig,
                                activeVideoPlayer = column,
                                permissions = permissions.value,
                                socialEmbedConfig = SocialEmbedConfig.empty,
                                actions = handelHistoryEvents(remember(this@HistoryView) {
                                    { event: ArticlePresenterEvent -> handlePresenterEvents(context, event) }
                                }),
                                modifier = Modifier
                                        .padding(
                                                start = 0.dp,
                                                top = 0.dp,
                                                end = AppTheme.spacing.medium,
                                                bottom = 0.dp,
                                        )
                                        .fillMaxWidth(widthFraction)
                                        .heightIn(max = 50000.dp),
                                colors = HistoryDefaults.historyColors(
                                        colorResource(id = R.color.colorArticleArticleBackground)
                                ),
                                width = rememberWindowBounds()?.let { widthFraction * it.width }?.roundToInt(),
                        )
                    }
                }
            }
        }
    }
}


/**
 * Dispatches one presenter event. Every call on ArticleModuleConfig.articleModuleInterface uses a
 * safe call, so the event has no effect when no interface is configured. The when has no else
 * branch, so a new ArticlePresenterEvent subtype needs a branch here.
 */
internal fun handlePresenterEvents(activity: Activity, event: ArticlePresenterEvent) = when (event) {
    is ArticlePresenterEvent.CheckPermissions ->
        ArticleModuleConfig.articleModuleInterface?.checkPaywall(activity, event.metadata.paywall, {
            // On paywall success, the cellular alert runs first if requested and is given
            // onSuccess to call; otherwise onSuccess runs directly. A missing onFailure becomes a
            // no-op.
            if (event.showCellularAlert) ArticleModuleConfig.articleModuleInterface?.showCellularAlert(activity, event.onSuccess)
            else event.onSuccess()
        }, event.onFailure ?: {})
    is ArticlePresenterEvent.NavigateToVideoDetailScreen ->
        ArticleModuleConfig.articleModuleInterface?.navigateToVideoDetailScreen(event.teaser)
    is ArticlePresenterEvent.ShowGallery ->
        ArticleModuleConfig.articleModuleInterface?.showGallery(event.galleryId.raw)
    is ArticlePresenterEvent.ShowImage ->
        activity.showImage(event.imageSource, event.title)
    is ArticlePresenterEvent.DownloadImage ->
        activity.downloadToDownloads(event.url.raw)
    is ArticlePresenterEvent.ShowPlayerProfile -> {
        // Player profiles are only opened in the fan app; the arena app and an unset parent app
        // ignore the event.
        when (ArticleModuleConfig.parentApp) {
            ArticleModuleConfig.APPTYPE.FANAPP -> {
                ArticleModuleConfig.articleModuleInterface?.executeFanAppDeeplink(
                    FanAppDeepLink.PlayerProfile(event.playerId))
            }
            ArticleModuleConfig.APPTYPE.ARENAAPP -> { }
            null -> { }
        }
    }
    is ArticlePresenterEvent.LinkOut -> {
        // Only the first link in the list is handled (see execute2). Plain URLs go through per-app
        // deeplink processing, while typed deeplinks go straight to the module interface.
        event.links.execute2(
            onLinkClicked = { direct ->
                when (ArticleModuleConfig.parentApp) {
                    ArticleModuleConfig.APPTYPE.FANAPP ->
                        processDeeplinkForFanApp(activity, direct)
                    ArticleModuleConfig.APPTYPE.ARENAAPP ->
                        processDeeplinkForArenaApp(activity, direct)
                    null -> { }
                }
            },
            onFanDeeplink = { fanDeeplink ->
                ArticleModuleConfig.articleModuleInterface?.executeFanAppDeeplink(fanDeeplink)
            },
            onArenaDeeplink = { arenaDeeplink ->
                ArticleModuleConfig.articleModuleInterface?.executeArenaAppDeeplink(arenaDeeplink)
            },
            baseUrl = ArticleModuleConfig.baseUrl
        )
    }
    is ArticlePresenterEvent.StringLink -> when (ArticleModuleConfig.parentApp) {
        // Raw string links skip linkOut's URL building and go straight to the per-app processing.
        ArticleModuleConfig.APPTYPE.FANAPP ->
            processDeeplinkForFanApp(activity, event.link)
        ArticleModuleConfig.APPTYPE.ARENAAPP ->
            processDeeplinkForArenaApp(activity, event.link)
        null -> { }
    }
}

/**
 * Builds teaser callbacks for the video at row and column. The play action first checks the
 * paywall with the cellular alert and sends StartVideoPlayer for that position only on success;
 * ending playback sends EndVideoPlayer.
 */
private fun handleTeaserEvents(
    onEvent: (ArticleViewModel.UiEvent) -> Unit,
    onPresenterEvent: (ArticlePresenterEvent) -> Unit,
    row: UInt,
    column: UInt
): TeaserActions = TeaserActions(
    VideoTeaserActions(
        { onPresenterEvent(ArticlePresenterEvent.NavigateToVideoDetailScreen(it)) },
        { video: TeaserState.Video ->
            onPresenterEvent(
                ArticlePresenterEvent.CheckPermissions(
                    video.getVideoMetadata(),
                    { onEvent(ArticleViewModel.UiEvent.StartVideoPlayer(VideoPosition(row, column))) },
                    showCellularAlert = true
                )
            )
        },
        { onEvent(ArticleViewModel.UiEvent.EndVideoPlayer(VideoPosition(row, column))) }
    ),
    ArticleTeaserActions { onPresenterEvent(ArticlePresenterEvent.LinkOut(it.link)) },
    GalleryTeaserActions { teaser ->
        teaser.galleryId?.let { galleryId -> onPresenterEvent(ArticlePresenterEvent.ShowGallery(galleryId)) }
    },
    DownloadTeaserActions { onPresenterEvent(ArticlePresenterEvent.DownloadImage(it.downloadUrl)) }
)

/**
 * Applies the same position-based handling to video content blocks. Both play callbacks are
 * identical and, unlike the teaser version, do not pass showCellularAlert.
 */
private fun handleVideoEvents(
    onEvent: (ArticleViewModel.UiEvent) -> Unit,
    onPresenterEvent: (ArticlePresenterEvent) -> Unit,
    row: UInt,
    column: UInt
): VideoContentBlockActions = VideoContentBlockActions(
    { state: VideoState ->
        onPresenterEvent(
            ArticlePresenterEvent.CheckPermissions(
                state.getVideoMetadata(),
                { onEvent(ArticleViewModel.UiEvent.StartVideoPlayer(VideoPosition(row, column))) }
            )
        )
    },
    { state: VideoState ->
        onPresenterEvent(
            ArticlePresenterEvent.CheckPermissions(
                state.getVideoMetadata(),
                { onEvent(ArticleViewModel.UiEvent.StartVideoPlayer(VideoPosition(row, column))) }
            )
        )
    },
    { onEvent(ArticleViewModel.UiEvent.EndVideoPlayer(VideoPosition(row, column))) }
)

// Handles the links in order until one of them is consumed.
private fun Iterable<Link>.execute2(
    onLinkClicked: (String) -> Unit,
    onFanDeeplink: (FanAppDeepLink) -> Unit,
    onArenaDeeplink: (ArenaAppDeepLink) -> Unit,
    baseUrl: String
) {
    val handleLink = linkOut(onLinkClicked, onFanDeeplink, onArenaDeeplink, baseUrl)
    // Every handler call returns true, so any stops after the first link. Later links are never
    // handled, and an empty list does nothing.
    any { handleLink(it) }
}

private fun linkOut(
    onLinkClicked: (String) -> Unit,
    onFanDeeplink: (FanAppDeepLink) -> Unit,
    onArenaDeeplink: (ArenaAppDeepLink) -> Unit,
    baseUrl: String
): (Link) -> Boolean {
    val localizedBaseUrl = baseUrl.replace("{locale}", FcbLocalization.language.languageCode)

    return { link: Link ->
        when (link) {
            is Link.External -> {
                // Collapses a doubled locale segment such as "de/de" into a single one.
                onLinkClicked(
                    when (val url = link.url) {
                        is UrlString.Complete -> url.raw
                        is UrlString.FilePath -> localizedBaseUrl + url.path.drop(1)
                    }.replace(
                        "${FcbLocalization.language.languageCode}/${FcbLocalization.language.languageCode}",
                        FcbLocalization.language.languageCode
                    )
                )
            }
            is Link.Internal -> {
                // Internal links pick the deeplink for the current parent app. If that deeplink is
                // null, or no parent app is set, nothing is opened.
                when (ArticleModuleConfig.parentApp) {
                    ArticleModuleConfig.APPTYPE.FANAPP ->
                        link.fanApp?.let(onFanDeeplink)
                    ArticleModuleConfig.APPTYPE.ARENAAPP ->
                        link.arenaApp?.let(onArenaDeeplink)
                    null -> { }
                }
            }
        }
        // Reported as handled even when nothing was opened.
        true
    }
}

internal fun handelHistoryEvents(onPresenterEvent: (ArticlePresenterEvent) -> Unit): HistoryActions = HistoryActions.empty

/**
 * Valid URLs open through the imported linkOut helper overload (Activity and URL), not the private
 * linkOut above; any other string is passed to Router.passToMainApp.
 */
private fun processDeeplinkForFanApp(activity: Activity, url: String) {
    Timber.d("processing fanapp link: %s", url)

    if (URLUtil.isValidUrl(url)) {
        linkOut(activity, url) { }
    } else {
        Router.passToMainApp(url)
    }
}

/**
 * Valid URLs open through the imported linkOut helper. Other strings are only logged when they
 * match one of the patterns below and are otherwise dropped.
 */
private fun processDeeplinkForArenaApp(activity: Activity, url: String) {
    Timber.d("processing arenaapp link: %s", url)

    if (URLUtil.isValidUrl(url)) {
        linkOut(activity, url) { }
    } else if (url.contains("clubapp://")) {
        Timber.i("--")
    } else if (url.startsWith("https://venue.example")) {
        Timber.i("--")
    } else if (url.startsWith("https://venue-test.example")) {
        Timber.i("--")
    }
}

/**
 * Starts ImageViewerActivity with the image, title and alt text as extras under IMAGE_KEY,
 * TITLE_KEY and ALT_TAG_KEY. The ShowImage branch never passes alt, so that extra is null there.
 */
private fun Context.showImage(imageSource: ImageSource, title: String? = null, alt: String? = null) {
    this.startActivity(Intent(this, ImageViewerActivity::class.java).apply {
        putExtra("IMAGE_KEY", imageSource)
        putExtra("TITLE_KEY", title)
        putExtra("ALT_TAG_KEY", alt)
    }, null)
}
