/*
 * Hosts the TV video detail screen as a fragment whose Compose content is built when its view
 * holder is created. The screen's source comes from the arguments: a video teaser becomes Ok, a
 * content id becomes Err, and with neither only LoadingErrorScreen is shown. A view model supplies
 * the video state and the user's permissions, and once the video loads successfully, page-view,
 * video-view and upscore tracking fire. Events from the screen go to handlePresenterEvents, which
 * checks permissions, navigates through the presenter or shares a link. The upscore tracker is
 * created in init, started from the composition and stopped and released in onDestroyView.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import com.jalnenix.fcb.model.DelegateTypedItem
import android.content.Context
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.utils.IntentsUtils
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.NoOpFocusManager
import com.jalnenix.compose.fcbtv.api.repository.relatedContentRepository
import com.jalnenix.compose.fcbtv.api.repository.videoDetailRepository
import com.jalnenix.compose.fcbtv.screen.stage.setSsoIcon
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.BackButtonFinder
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.ContentBlocked
import com.jalnenix.fcb.utils.tracking.ContentType
import com.jalnenix.fcb.utils.tracking.ObjectType
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingDimension
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.kaltura.UserRoleVideoTV
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.sso.overhaul.loginStateRepository
import de.dradatec.miasanmia.sso.overhaul.paywallPermissionsRepository
import de.dradatec.miasanmia.sso.overhaul.tokenRefreshUseCase
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Dispatches one screen event to a permission check, one of two presenter navigations or a share;
 * the caller passes the composable's context and the fragment's presenter, bootstrap and
 * localization.
 */
private fun handlePresenterEvents(
    context: Context,
    presenter: TvVideoDetailContract.Presenter,
    bootstrap: Bootstrap,
    localization: Localization,
    event: TvVideoDetailPresenterEvent,
) {
    when (event) {
        is TvVideoDetailPresenterEvent.CheckPermissions -> {
            // Read into a local so the null check below smart-casts it for use inside the failure
            // lambda.
            val onFailure = event.onFailure
            if (onFailure == null) {
                // With no failure callback, only the success lambda is handed to checkSub.
                presenter.checkSub(event.metadata, context) {
                    // When the event asks for it, onSuccess is handed to the cellular alert
                    // instead of being run directly.
                    if (event.showCellularAlert) {
                        context.showCellularAlert(event.onSuccess)
                    } else {
                        event.onSuccess()
                    }
                }
            } else {
                // Same success path as the branch above, with the event's failure callback passed
                // as the extra argument.
                presenter.checkSub(
                    event.metadata,
                    context,
                    {
                        if (event.showCellularAlert) {
                            context.showCellularAlert(event.onSuccess)
                        } else {
                            event.onSuccess()
                        }
                    },
                    { onFailure() },
                )
            }
        }

        is TvVideoDetailPresenterEvent.NavigateToVideoDetailScreen -> presenter.onNavigateToTvVideoDetailScreen(
            teaser = event.teaser,
        )

        is TvVideoDetailPresenterEvent.NavigateToContentListScreen -> presenter.onNavigateToTvContentListScreen(
            title = event.title,
            colorTheme = ColorTheme.DarkMode,
            searchId = event.searchId,
            displayFormat = event.displayFormat,
            menuItem = R.id.fcb_bayern_tv_menu_item,
        )

        is TvVideoDetailPresenterEvent.ShareLink -> shareLink(
            context = context,
            bootstrap = bootstrap,
            localization = localization,
            url = event.url,
        )
    }
}

/**
 * Turns the event's URL into an absolute link and opens the share sheet with a localized title.
 */
private fun shareLink(context: Context, bootstrap: Bootstrap, localization: Localization, url: UrlString) {
    // A FilePath is appended to the feed base URL with {locale} filled in; for example, base
    // "B/{locale}/" and path "/videos/x" with language code "de" give "B/de/videos/x". drop(1)
    // removes the path's first character whatever it is, so this relies on paths starting with a
    // slash and the base ending in one.
    val link = when (url) {
        is UrlString.Complete -> url.raw

        is UrlString.FilePath -> bootstrap.feeds.baseUrl
            .replace(oldValue = "{locale}", newValue = FcbLocalization.language.languageCode) + url.path.drop(1)
    }

    // The share sheet title is the localized string stored under the share key.
    val title: String = localization.getValue(R.string.share_video_link_key)

    IntentsUtils.shareText(context, link, title)
}

/**
 * Full-screen TV video detail fragment; the BaseMainFragment hooks below fix layout, title, menu
 * item, status bar and toolbar, while loading, empty and data states are drawn by the Compose
 * screen.
 */
class TvVideoDetailFragment :
    BaseMainFragment<TvVideoDetailFragment.ViewHolder, TvVideoDetailContract.View, TvVideoDetailContract.Presenter>(),
    TvVideoDetailContract.View {

    companion object {
        /**
         * Argument keys; each factory sets either TeaserKey or ContentIdKey, along with the title
         * and origin.
         */
        private const val TeaserKey = "tv_teaser_key"

        private const val ContentIdKey = "tv_content_id_key"

        private const val TitleKey = "tv_title_key"

        private const val FromKey = "tv_from_key"

        /**
         * Opens from a full video teaser; bundleOf stores it as a Parcelable, and the view holder
         * reads it back with getParcelable.
         */
        fun newInstance(teaser: TeaserState.Video, title: String?, from: String?): TvVideoDetailFragment {
            return TvVideoDetailFragment().apply { arguments = bundleOf(TeaserKey to teaser, TitleKey to title, FromKey to from) }
        }

        /**
         * Opens from a content id alone, which reaches the view model as the Err side of its
         * source.
         */
        fun newInstance(contentId: ContentId, title: String?, from: String?): TvVideoDetailFragment {
            return TvVideoDetailFragment().apply { arguments = bundleOf(ContentIdKey to contentId, TitleKey to title, FromKey to from) }
        }
    }

    /**
     * This runs at construction, before any view exists. The refresh is launched in the fragment's
     * lifecycle scope, so it is cancelled if the fragment is destroyed first. It runs on the IO
     * dispatcher: the token store runs each write in its caller's dispatcher, one write at a time, and
     * the main screen's resume blocks the main thread on a refresh of its own (isAuthenticated2).
     */
    init {
        lifecycleScope.launch(Dispatchers.IO) {
            ApiService.tokenRefreshUseCase.refresh()
        }
    }

    /**
     * Set only in init when an activity exists, started once the video loads, and stopped,
     * unregistered and nulled in onDestroyView; while set, it observes this fragment's lifecycle.
     */
    private var upscoreTracker: UpscoreTracker? = null

    override fun getContentViewRes(): Int =
        R.layout.fragment_compose_default

    /**
     * Toolbar title comes from the title argument, or null if none was given.
     */
    override fun getTitle(): String? =
        arguments?.getString(TitleKey)

    override fun getMenuItemId(): Int? =
        R.id.fcb_bayern_tv_menu_item

    override fun getFragmentStatusBarRelation(): Int =
        SOLID_STATUS_BAR

    override fun getToolbarType(): Int =
        STATIC_TOOLBAR

    override fun hasSsoAndBack(): Boolean =
        true

    /**
     * Injection goes through the host activity's component, so the fragment must be attached to an
     * FcbActivity or the cast throws.
     */
    @Suppress("DEPRECATION")
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        // Runs once after the first layout pass; the listener removes itself before focusing the
        // back button, so later layouts don't move focus again.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                BackButtonFinder().autoFocusBackButton(activity?.window?.decorView)
            }
        })
        return ViewHolder(view)
    }

    /**
     * Called by the presenter's initView after the base setup; shows the SSO icon and builds the
     * upscore tracker.
     */
    override fun init() {
        super.init()
        showSSOIcon()

        // Skipped without an activity, leaving upscoreTracker null so every ?. use of it below
        // does nothing.
        activity?.let { activity ->
            upscoreTracker = UpscoreTracker(
                activity,
                loginStateRepository = ApiService.loginStateRepository,
                paywallPermissionsRepository = ApiService.paywallPermissionsRepository,
                apolloDataSource = ApiService.apolloTokenDataSource,
            )
            // Registered on the fragment's lifecycle, not the view's, so it is removed by hand in
            // onDestroyView.
            lifecycle.addObserver(upscoreTracker!!)
        }
    }

    /**
     * Stops tracking, detaches the observer and drops the tracker before the base teardown, so a
     * later init builds a fresh one; active videos held by child fragments are cleared as well.
     */
    override fun onDestroyView() {
        upscoreTracker?.stopTracking()
        upscoreTracker?.let { lifecycle.removeObserver(it) }
        upscoreTracker = null
        VideoHelper.clearActiveVideos(childFragmentManager)
        super.onDestroyView()
    }

    /**
     * Left empty, since the Compose screen shows loading from the view model's state.
     */
    override fun showLoading(loading: Boolean) {
    }

    override fun showNoItems() {
    }

    /**
     * The feed data provider is ignored; content comes through the view model instead.
     */
    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {
    }

    /**
     * The presenter is bound to this fragment itself.
     */
    override fun getViewForPresenter(): TvVideoDetailFragment =
        this

    /**
     * The opt-in covers calculateWindowSizeClass, which is called while composing.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, TvVideoDetailContract.View, TvVideoDetailContract.Presenter>.ViewHolder(view) {

        /**
         * All Compose content is set up when the holder is constructed, using the outer fragment's
         * bootstrap, presenter and arguments.
         */
        init {
            // Built once per view holder from bootstrap values and shared by every recomposition
            // of the screen.
            val videoPlayerConfig = VideoPlayerConfig(
                serverUrl = bootstrap.kaltura.domain,
                partnerId = bootstrap.kaltura.partnerId.toInt(),
                publishDate = null,
                tracking = TrackingInterfaceImplVideo()
            )

            // Focuses the back button right away as well as after the first layout pass set up in
            // onCreateViewHolder.
            BackButtonFinder().autoFocusBackButton(activity?.window?.decorView)

            view.findViewById<ComposeView>(R.id.cv_root).let { composeView ->
                // The compose root only becomes focusable after a short delay
                composeView.isFocusable = false
                composeView.isFocusableInTouchMode = false
                // After 750 ms both flags are restored, so until then D-pad focus can't settle on
                // the compose root.
                composeView.postDelayed({
                    composeView.isFocusable = true
                    composeView.isFocusableInTouchMode = true
                }, 750)
                composeView.setContent {
                    // Arguments are read during composition; they are null only when the fragment
                    // was built without either factory.
                    val args = arguments
                    // The typed getParcelable overload exists only from API 33, so older versions
                    // use the deprecated untyped one.
                    val deepLinkVideo = args?.let { arguments ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arguments.getParcelable(TeaserKey, TeaserState.Video::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            arguments.getParcelable(TeaserKey)
                        }
                    }
                    // Same API split, this time for the content id.
                    val deepLinkContentId = args?.let { arguments ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arguments.getParcelable(ContentIdKey, ContentId::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            arguments.getParcelable(ContentIdKey)
                        }
                    }
                    // The teaser wins if both keys are present; Err here marks the content-id case
                    // rather than a failure, and null means neither key was set.
                    val deepLinkData = deepLinkVideo?.let(::Ok) ?: deepLinkContentId?.let(::Err)

                    // With no source, the elvis at the end shows LoadingErrorScreen instead of the
                    // screen.
                    deepLinkData?.let { data ->
                        CompositionLocalProvider(LocalFocusManager provides NoOpFocusManager()) {
                            AppTheme(colorTheme = ColorTheme.DarkMode) {
                                AppSurface(color = AppTheme.appColors.appBackground) {
                                    val context = LocalContext.current
                                    // The factory runs only when the view model store has no
                                    // instance yet, so the source is fixed at first creation and
                                    // survives recompositions.
                                    val viewModel = viewModel<TvVideoDetailViewModel> {
                                        TvVideoDetailViewModel(
                                            relatedContentRepository = ApiService.relatedContentRepository,
                                            videoDetailRepository = ApiService.videoDetailRepository,
                                            paywallPermissionsRepository = ApiService.paywallPermissionsRepository,
                                            source = data
                                        )
                                    }
                                    // Derived from the activity's window, so the layout follows
                                    // window size changes.
                                    val windowSizeClass = calculateWindowSizeClass(activity = requireActivity())
                                    // Both flows are collected only while the lifecycle is at
                                    // least STARTED.
                                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                                    val permissions by viewModel.permissions.collectAsStateWithLifecycle()

                                    // Keyed on the Boolean success flag, so this reruns only when
                                    // the flag flips: once when the video first succeeds, and
                                    // again when it stops succeeding, where unwrapOr(null) gives
                                    // null and nothing happens. Permissions are read at that
                                    // moment and do not retrigger tracking.
                                    LaunchedEffect(state.videoTeaser is Response.Success) {
                                        state.videoTeaser.unwrapOr(null)?.let { videoItem ->
                                            val videoData = VideoHelper.metaFrom(videoItem)
                                            // For a teaser source, the tracked id is its
                                            // contentId, else its kalturaId wrapped as a
                                            // ContentId, else ContentId.Empty; for an id source,
                                            // it is that id.
                                            val contentId = when (data) {
                                                is Ok -> data.value.contentId ?: data.value.kalturaId?.let { ContentId(it.raw) } ?: ContentId.Empty
                                                is Err -> data.error
                                            }
                                            // Paywall entries the user's permissions don't cover;
                                            // any entry marks the video as blocked and the paywall
                                            // as shown.
                                            val missingPermissions = videoData.paywall.checkForMissingPermissions(
                                                permissions
                                            )
                                            val isBlocked = missingPermissions.isNotEmpty()

                                            track(
                                                TrackingEvent.PageView(
                                                    TrackingEnvironment(
                                                        FcbApplication.getInstance().applicationContext,
                                                        Tracking.PageName.Dynamic(videoItem.teaserText.title),
                                                        Tracking.SitemapName.VideoDetail,
                                                        contentId,
                                                        Tracking.PageType.VideoDetail,
                                                        Tracking.Channel.DradaTecTv,
                                                    ),
                                                    listOf(
                                                        TrackingDimension.PaywallShown(
                                                            if (missingPermissions.isEmpty()) VisibilityState.Hidden else VisibilityState.Shown
                                                        )
                                                    ),
                                                )
                                            )
                                            // Uses the same permissions snapshot, so the user role
                                            // matches the blocked state reported above.
                                            presenter.fcbTracking.trackVideoDetailView(
                                                videoTitle = videoItem.teaserText.title,
                                                kalturaId = videoItem.kalturaId?.raw ?: "",
                                                category = videoData.category,
                                                paywall = videoData.paywall,
                                                contentDelivery = videoData.contentDelivery,
                                                userRole = UserRoleVideoTV.from(permissions),
                                            )

                                            // Any paywall entry gives HIGHLIGHTS and none gives
                                            // FREE, while blocked depends on missing permissions;
                                            // for example, a paywalled video whose permissions are
                                            // all held is HIGHLIGHTS but not blocked.
                                            val contentType = if (videoData.paywall.isEmpty()) ContentType.FREE else ContentType.HIGHLIGHTS
                                            Timber.d("Upscore Video: paywall=${videoData.paywall}")
                                            Timber.d("Upscore Video: permissions=$permissions")
                                            Timber.d("Upscore Video: missingPermissions=$missingPermissions")
                                            Timber.d("Upscore Video: contentType=$contentType, isBlocked=${isBlocked}")

                                            // Does nothing if init created no tracker.
                                            upscoreTracker?.startTracking(
                                                objectId = videoItem.contentId?.raw,
                                                objectType = ObjectType.VIDEO_PAGE,
                                                contentType = contentType,
                                                contentBlocked = if (isBlocked) ContentBlocked.YES else ContentBlocked.NO,
                                                section = "FC Bayern Tv",
                                                tags = "Tag_dradatec-Tv",
                                                pubdate = videoItem.publishDate?.toString(),
                                                author = null,
                                                customVideo = videoItem.kalturaId?.raw ?: "",
                                            )
                                        }
                                    }

                                    // Keyed on Unit, so it starts once when this enters
                                    // composition and keeps mirroring login state into the toolbar
                                    // SSO icon until it leaves; the lambda's state shadows the
                                    // screen state only inside this block.
                                    LaunchedEffect(Unit) {
                                        ApiService.loginStateRepository.observe().collect { state ->
                                            ssoIcon?.setSsoIcon(state)
                                        }
                                    }

                                    // Screen events go to handlePresenterEvents with this
                                    // composition's context and the fragment's presenter,
                                    // bootstrap and localization.
                                    TvVideoDetailScreen(
                                        state = state,
                                        videoPlayerConfig = videoPlayerConfig,
                                        windowSizeClass = windowSizeClass,
                                        actions = viewModel.actions
                                    ) { event ->
                                        handlePresenterEvents(
                                            context = context,
                                            presenter = presenter,
                                            bootstrap = bootstrap,
                                            localization = localization,
                                            event = event,
                                        )
                                    }
                                }
                            }
                        }
                    } ?: LoadingErrorScreen()
                }
            }
        }
    }
}
