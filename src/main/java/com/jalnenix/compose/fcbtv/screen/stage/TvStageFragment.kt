/*
 * Hosts a Compose TV stage screen inside the app's main fragment shell and turns its events into
 * presenter calls. newInstance stores an optional tab id in the arguments. The ViewHolder reads
 * that id back, builds the video player config from the bootstrap, and sets Compose content driven
 * by a TvStageViewModel built from ApiService repositories. Events from TvStageScreen go through
 * handlePresenterEvents, which makes presenter or context calls. Link events go through execute
 * and linkOut, which turn each link into a URL or a tab switch and stop at the first link handled.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import com.jalnenix.fcb.model.DelegateTypedItem
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.fcbtv.api.repository.tabsRepository
import com.jalnenix.compose.fcbtv.api.repository.getTvStageRepository
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.MenuId
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.sso.overhaul.getTokenRefreshUseCase
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import kotlinx.coroutines.launch
import android.content.Context
import android.widget.ImageView
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.compose.fcbtv.domain.asString
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.tools.FanAppDeepLink
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.wallet.downloadToDownloads

/**
 * The loading, empty and data-provider hooks of the contract do nothing here, because the screen
 * takes that state from the view model instead.
 */
class TvStageFragment :
    BaseMainFragment<TvStageFragment.ViewHolder, TvStageContract.View, TvStageContract.Presenter>(),
    TvStageContract.View {

    companion object {

        /**
         * newInstance stores the tab id under this key, and the ViewHolder reads it back as a
         * Parcelable.
         */
        private const val TAB_ID_KEY = "tab_id_key"

        /**
         * A null tabId is stored as null, so the ViewHolder reads back null and passes it to the
         * view model unchanged.
         */
        fun newInstance(tabId: ContentId?): TvStageFragment {
            return TvStageFragment().apply {
                arguments = bundleOf(TAB_ID_KEY to tabId)
            }
        }
    }

    /**
     * Runs at construction, before the fragment is attached, and launches the token refresh in
     * lifecycleScope, which is cancelled once the fragment is destroyed.
     */
    init {
        lifecycleScope.launch { getTokenRefreshUseCase(ApiService).refresh() }
    }

    /**
     * The cast requires the host activity to be an FcbActivity, and any other host throws
     * ClassCastException here.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getMenuItemId(): Int? {
        return R.id.fcb_bayern_tv_menu_item
    }

    override fun getFragmentStatusBarRelation(): Int = SOLID_STATUS_BAR

    override fun getToolbarType(): Int = STATIC_TOOLBAR

    /**
     * There is no text title, and init shows the centered toolbar logo in its place.
     */
    override fun getTitle(): String? = null

    override fun getContentViewRes(): Int {
        // This layout must contain a ComposeView with id cv_root, because the ViewHolder looks it
        // up and sets the content on it.
        return R.layout.fragment_compose_default
    }

    override fun getViewForPresenter(): TvStageFragment = this

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) = ViewHolder(view)

    /**
     * super.init runs first, then the SSO, logo and search icons are made visible; the ViewHolder
     * attaches the search click handler separately.
     */
    override fun init() {
        super.init()
        showSSOIcon()
        showCenterToolbarLogo()
        showToolbarSearchIcon()
    }

    override fun showLoading(loading: Boolean) = Unit

    override fun showNoItems() = Unit

    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) = Unit

    /**
     * Active videos are cleared through the child fragment manager before the base class tears
     * down the view.
     */
    override fun onDestroyView() {
        VideoHelper.clearActiveVideos(childFragmentManager)
        super.onDestroyView()
    }

    inner class ViewHolder(view: View) :
        BaseMainFragment<TvStageFragment.ViewHolder, TvStageContract.View, TvStageContract.Presenter>.ViewHolder(
            view
        ) {
        /**
         * Runs when the base class creates the ViewHolder, so bootstrap, arguments and the toolbar
         * views must already be available at that point.
         */
        init {
            val config = VideoPlayerConfig(
                bootstrap.kaltura.domain,
                bootstrap.kaltura.partnerId.toInt(),
                null,
                TrackingInterfaceImplVideo()
            )
            toolbarSearchIcon?.setOnClickListener {
                presenter.navigateToMenuItem(MenuId.SEARCH_TV.id)
            }

            // From API 33 the typed getParcelable overload is used, and below that the deprecated
            // untyped one; both give null when arguments are missing or the key is absent.
            val tabId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(TAB_ID_KEY, ContentId::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(TAB_ID_KEY)
            }

            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                AppTheme(colorTheme = ColorTheme.DarkMode) {
                    AppSurface(color = AppTheme.appColors.appBackground) {
                        val context = LocalContext.current
                        // The factory lambda runs only when no TvStageViewModel exists yet in the
                        // owner's store, so the tabId captured on first creation is kept across
                        // recompositions.
                        val viewModel: TvStageViewModel = viewModel {
                            TvStageViewModel(
                                tabsRepository = ApiService.tabsRepository,
                                stageRepository = getTvStageRepository(ApiService),
                                paywallPermissionsRepository = getPaywallPermissionsRepository(ApiService),
                                tabId = tabId
                            )
                        }
                        // Each collectAsStateWithLifecycle collects only while the lifecycle is at
                        // least STARTED and pauses collection otherwise.
                        val tabs by viewModel.tabs.collectAsStateWithLifecycle()
                        val selectedTab = viewModel.selectedTab
                        val response by viewModel.uiState.collectAsStateWithLifecycle()
                        val refreshState = viewModel.refreshState
                        val loadingState = viewModel.loadingState
                        val videoPlayer = viewModel.activeVideoPlayer
                        val permissions by viewModel.permissions.collectAsStateWithLifecycle()
                        val events = viewModel.events
                        val actions = viewModel.actions

                        DisposableEffect(Unit) {
                            // Reselecting the bottom navigation item scrolls up and jumps to the first tab
                            bottomNavigationView?.setOnItemReselectedListener {
                                viewModel.actions.scrollToTop()
                                tabs.tabs.firstOrNull()?.let { tab -> viewModel.actions.onTabClick(tab) }
                            }
                            // Clearing the listener when the composition leaves stops a stale
                            // listener from acting on a disposed view model.
                            onDispose {
                                bottomNavigationView?.setOnItemReselectedListener(null)
                            }
                        }
                        // Runs once when the content enters composition: it tracks the title of
                        // the tab selected at that moment, then suspends in collect for as long as
                        // the composition lives. Any statement placed after collect would never
                        // run. When ssoIcon is null, login changes are ignored.
                        LaunchedEffect(Unit) {
                            trackTvTab(title = viewModel.selectedTab.title)
                            getLoginStateRepository(ApiService).observe().collect { loginState ->
                                ssoIcon?.let { icon -> icon.setSsoIcon(loginState) }
                            }
                        }
                        // tryNavigateToTab is passed as the tabs shortcut, so TV-tab deep links
                        // switch tabs on this screen instead of navigating away.
                        TvStageScreen(
                            tabs = tabs,
                            selectedTab = selectedTab,
                            response = response,
                            refreshState = refreshState,
                            loadingState = loadingState,
                            videoPlayerConfig = config,
                            activePlayer = videoPlayer,
                            permissions = permissions,
                            events = events,
                            actions = actions,
                            onPresenterEvent = { event ->
                                handlePresenterEvents(
                                    context, presenter, bootstrap, event, viewModel::tryNavigateToTab
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps LoggedOut to the unlogged drawable and any LoggedIn state to the logged drawable.
 */
internal fun ImageView.setSsoIcon(loginState: LoginState<*>) = when (loginState) {
    LoginState.LoggedOut -> setImageResource(R.drawable.ic_sso_unlogged)
    is LoginState.LoggedIn<*> -> setImageResource(R.drawable.ic_sso_logged)
}

/**
 * Dispatches one TvStagePresenterEvent, synchronously on the caller, to a presenter call, a
 * context action or link execution. tabsShortcut is only forwarded to LinkOut handling.
 */
internal fun handlePresenterEvents(
    context: Context,
    presenter: TvStageContract.Presenter,
    bootstrap: Bootstrap,
    event: TvStagePresenterEvent,
    tabsShortcut: ((ContentId) -> Boolean)?
) {
    when (event) {
        TvStagePresenterEvent.ClickSso -> presenter.onSSOClicked()

        is TvStagePresenterEvent.CheckPermissions -> when (val onFailure = event.onFailure) {
            // Both branches run the same play action: it shows the cellular alert with onSuccess
            // as its continuation, or calls onSuccess directly. Only a non-null onFailure adds a
            // closeAction.
            null -> presenter.checkSub(
                meta = event.metadata,
                context = context,
                playAction = {
                    if (event.showCellularAlert) context.showCellularAlert(event.onSuccess)
                    else event.onSuccess()
                }
            )
            else -> presenter.checkSub(
                meta = event.metadata,
                context = context,
                playAction = {
                    if (event.showCellularAlert) context.showCellularAlert(event.onSuccess)
                    else event.onSuccess()
                },
                closeAction = { onFailure() }
            )
        }

        is TvStagePresenterEvent.CheckPaywall -> presenter.checkPaywall(
            context = context,
            accessedPaywall = event.paywall,
            onPermitted = { event.onSuccess() },
            onContinue = { event.onFailure() }
        )

        is TvStagePresenterEvent.OpenFullscreenVideo -> presenter.onOpenFullScreenVideo(event.video, bootstrap.kaltura)

        is TvStagePresenterEvent.NavigateToContentListScreen -> presenter.onNavigateToTvContentListScreen(
            title = event.title,
            colorTheme = ColorTheme.DarkMode,
            searchId = event.searchId,
            displayFormat = event.displayFormat,
            menuItem = R.id.fcb_bayern_tv_menu_item
        )

        is TvStagePresenterEvent.NavigateToVideoDetailScreen -> presenter.onNavigateToTvVideoDetailScreen(event.teaser)

        is TvStagePresenterEvent.ShowImage -> presenter.showImageDetail(ImageDetailArgs.Images.of(event.image))

        is TvStagePresenterEvent.DownloadImage -> context.downloadToDownloads(event.url.raw)

        is TvStagePresenterEvent.LinkOut -> event.links.execute(presenter, bootstrap, tabsShortcut)

        is TvStagePresenterEvent.StringLink -> presenter.onLinkClicked(event.link)
    }
}

/**
 * Builds a single handler via linkOut, then any() applies it to the links in order and stops at
 * the first one that returns true. Given [Internal without fanApp, External A, External B], the
 * first returns false, A is opened and B is never touched. An empty iterable does nothing.
 */
fun Iterable<Link>.execute(
    presenter: ContentFeedScreenContract.Presenter<*>,
    bootstrap: Bootstrap,
    tabsShortcut: ((ContentId) -> Boolean)? = null
) {
    // linkOut is called once per execute, so the base URL and locale are resolved once for all
    // links in the batch.
    linkOut(presenter, bootstrap, tabsShortcut)
        .let { action -> any(action) }
}

/**
 * Puts the current language code into the {locale} placeholder of the feeds base URL, then returns
 * a handler that reports whether a link was handled. A FilePath loses its first character before
 * being appended, so with language "de", base "base/de/" and path "/news" the result is
 * "base/de/news". Any "de/de" is then collapsed to "de", matching case. Every External link counts
 * as handled.
 */
private fun linkOut(
    presenter: ContentFeedScreenContract.Presenter<*>,
    bootstrap: Bootstrap,
    tabsShortcut: ((ContentId) -> Boolean)?
) = bootstrap.feeds.baseUrl
    .replace("{locale}", FcbLocalization.language.languageCode)
    .let { baseUrl ->
        { link: Link ->
            when (link) {
                is Link.External -> when (val url = link.url) {
                    is UrlString.Complete -> url.raw
                    is UrlString.FilePath -> baseUrl + url.path.drop(n = 1)
                }.replace(
                    oldValue = "${FcbLocalization.language.languageCode}/${FcbLocalization.language.languageCode}",
                    newValue = FcbLocalization.language.languageCode,
                    ignoreCase = false
                ).let { presenter.onLinkClicked(link = it) }
                    .let { true }

                is Link.Internal -> link.fanApp
                    ?.let {
                        // The shortcut is used only for TvTab deep links and only when one was
                        // supplied, and its Boolean result decides whether the link counts as
                        // handled. Other deep links go to the presenter as strings and always
                        // count as handled. An Internal link without fanApp returns false.
                        when {
                            tabsShortcut != null && it is FanAppDeepLink.TvTab -> tabsShortcut.invoke(it.id)
                            else -> presenter.onLinkClicked(link = it.asString)
                                .let { true }
                        }
                    } ?: false
            }
        }
    }
