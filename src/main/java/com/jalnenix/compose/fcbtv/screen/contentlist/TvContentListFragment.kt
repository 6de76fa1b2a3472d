/*
 * Shows a Compose list of paged video teasers chosen by a search id, inside a fragment whose
 * arguments come from newInstance. The ViewHolder's init reads those arguments and sets the
 * ComposeView content: theme, view model, a page-view track with a login-state watch for the SSO
 * icon, and TvContentListScreen. Events raised by the screen pass through handlePresenterEvents,
 * which hands each to the presenter or to the context. A token refresh is launched when the
 * fragment is constructed, and the presenter's initView calls init, which shows the SSO icon.
 */
package com.jalnenix.compose.fcbtv.screen.contentlist

import com.jalnenix.fcb.model.DelegateTypedItem
import android.content.Context
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.compose.fcbtv.screen.stage.execute
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.wallet.downloadToDownloads
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.fcbtv.screen.stage.setSsoIcon
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.BackButtonFinder
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.fcb.utils.tracking.overhaul.Tracking
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEnvironment
import com.jalnenix.fcb.utils.tracking.overhaul.TrackingEvent
import com.jalnenix.fcb.utils.tracking.overhaul.track
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.overviewscreen.getTeaserListRepository
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.sso.overhaul.getTokenRefreshUseCase
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Turns one screen event into one action; the when covers every subtype of the sealed interface,
 * so adding an event type forces a new branch here.
 */
private fun handlePresenterEvents(
  context: Context,
  bootstrap: Bootstrap,
  presenter: TvContentListContract.Presenter,
  event: TvContentListPresenterEvent,
) {
  when (event) {
    is TvContentListPresenterEvent.LinkOut -> event.links.execute(presenter, bootstrap)
    is TvContentListPresenterEvent.CheckPermissions -> {
      // Bound to a local so the null check below also covers the later call inside closeAction.
      val onFailure = event.onFailure
      if (onFailure == null) {
        // With no failure callback, the shorter checkSub overload is used and the trailing lambda
        // is the play action.
        presenter.checkSub(event.metadata, context) {
          // When showCellularAlert is set, onSuccess is handed to showCellularAlert instead of
          // being run here.
          if (event.showCellularAlert) context.showCellularAlert(event.onSuccess)
          else event.onSuccess()
        }
      } else {
        presenter.checkSub(
          meta = event.metadata,
          context = context,
          playAction = {
            if (event.showCellularAlert) context.showCellularAlert(event.onSuccess)
            else event.onSuccess()
          },
          closeAction = { onFailure() },
        )
      }
    }
    is TvContentListPresenterEvent.NavigateToVideoDetailScreen ->
      presenter.onNavigateToTvVideoDetailScreen(event.teaser)
    is TvContentListPresenterEvent.ShowGallery ->
      presenter.showImageDetail(ImageDetailArgs.Gallery.of(event.galleryId))
    is TvContentListPresenterEvent.DownloadImage -> context.downloadToDownloads(event.url.raw)
  }
}

/**
 * Bundle keys written by newInstance and read back by getMenuItemId and ViewHolder; a key changed
 * on one side only makes the read fall back or fail.
 */
private const val ARG_TITLE = "tv_title_key"
private const val ARG_THEME = "tv_color_theme_key"
private const val ARG_SEARCH_ID = "tv_search_id_key"
private const val ARG_TEASER_TYPE = "tv_display_format_key"
private const val ARG_MENU_ITEM = "tv_menu_item_key"

class TvContentListFragment :
    BaseMainFragment<TvContentListFragment.ViewHolder, TvContentListContract.View, TvContentListContract.Presenter>(),
    TvContentListContract.View {

    init {
        // Runs in lifecycleScope, so the refresh is cancelled if the fragment is destroyed before
        // it finishes.
        lifecycleScope.launch {
            ApiService.getTokenRefreshUseCase().refresh()
        }
    }

    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    /**
     * The provider is ignored; list data comes from the view model's paging flow.
     */
    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) = Unit

    /**
     * A null menuItem stored by newInstance, a missing key or missing arguments all give the TV
     * menu item default.
     */
    override fun getMenuItemId() =
        arguments?.getInt(ARG_MENU_ITEM, R.id.fcb_bayern_tv_menu_item) ?: R.id.fcb_bayern_tv_menu_item

    override fun getContentViewRes() = R.layout.fragment_compose_default

    override fun getViewForPresenter() = this

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        // With no activity the finder gets a null view.
        BackButtonFinder().autoFocusBackButton(activity?.window?.decorView)
        return ViewHolder(view)
    }

    override fun init() {
        super.init()
        showSSOIcon()
    }

    override fun onDestroyView() {
        // Active videos are cleared before the base teardown runs.
        VideoHelper.clearActiveVideos(childFragmentManager)
        super.onDestroyView()
    }

    override fun showLoading(loading: Boolean) {
    }

    override fun showNoItems() {
    }

    override fun hasSsoAndBack(): Boolean = true

    inner class ViewHolder(view: View) :
        BaseMainFragment<ViewHolder, TvContentListContract.View, TvContentListContract.Presenter>.ViewHolder(view) {
        init {
            // A missing title becomes empty; the same string is the screen title and the tracking
            // page name.
            val pageTitle = arguments?.getString(ARG_TITLE).orEmpty()
            // API 33 introduced the type-safe Bundle getters
            val themeColor = arguments?.let {
                // From API 33 the class-checked getter is used; older versions cast the untyped
                // result instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_THEME, ColorTheme::class.java)
                } else {
                    // A missing or wrong-typed value gives a null theme, which AppTheme receives
                    // as is.
                    it.getSerializable(ARG_THEME) as? ColorTheme
                }
            }
            // searchId and displayFormat are required: the !! throws if arguments are missing or
            // the key holds nothing, so the fragment must be built with newInstance.
            val searchId = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(ARG_SEARCH_ID, SearchId::class.java)
                } else {
                    it.getParcelable<SearchId>(ARG_SEARCH_ID)
                }
            }!!
            val displayFormat = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_TEASER_TYPE, DisplayFormat::class.java)
                } else {
                    it.getSerializable(ARG_TEASER_TYPE) as? DisplayFormat
                }
            }!!
            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                // remember keeps one config for the life of this composition instead of rebuilding
                // it on every recomposition.
                val videoPlayerConfig = remember {
                    VideoPlayerConfig(
                        serverUrl = bootstrap.kaltura.domain,
                        partnerId = bootstrap.kaltura.partnerId.toInt(),
                        publishDate = null,
                        tracking = TrackingInterfaceImplVideo(),
                    )
                }
                AppTheme(
                    colorTheme = themeColor,
                ) {
                    AppSurface(
                        color = AppTheme.appColors.appBackground,
                    ) {
                        val context = LocalContext.current
                        // The factory runs only when no instance exists yet for this owner; later
                        // compositions reuse it and its captured searchId.
                        val model = viewModel<TvContentListViewModel> {
                            TvContentListViewModel(
                                repository = ApiService.getTeaserListRepository(),
                                paywallPermissionsRepository = ApiService.getPaywallPermissionsRepository(),
                                searchId = searchId,
                            )
                        }
                        // Starts from the view model's empty set until permissions arrive.
                        val permissionsState = model.permissions.collectAsStateWithLifecycle()
                        // Keyed on Unit, so it runs once per entry into composition. collect below
                        // suspends until the effect is cancelled, so the page view must be tracked
                        // before it.
                        LaunchedEffect(Unit) {
                            // A content search keeps its id; a tag search wraps the tag's name in
                            // a ContentId.
                            val contentId = when (searchId) {
                                is SearchId.ByContent -> searchId.contentId
                                is SearchId.ByTag -> ContentId(searchId.tag.name)
                            }
                            val trackingEnvironment = TrackingEnvironment(
                                context = FcbApplication.instance.applicationContext,
                                pageName = Tracking.PageName.Dynamic(pageTitle),
                                sitemapName = Tracking.SitemapName.TvContentList,
                                contentId = contentId,
                                pageType = Tracking.PageType.ContentList,
                                channel = Tracking.Channel.DradaTecTv,
                            )

                            track(TrackingEvent.PageView(trackingEnvironment))
                            ApiService.getLoginStateRepository().observe().collect { loginState ->
                                ssoIcon?.setSsoIcon(loginState)
                            }
                        }

                        // Page loading is collected on Dispatchers.IO rather than the main
                        // dispatcher.
                        val lazyVideoCards = model.videoCards.collectAsLazyPagingItems(Dispatchers.IO)
                        // selectedIndex receives the active video card id, or null when no player
                        // is active.
                        TvContentListScreen(
                            cards = lazyVideoCards,
                            videoPlayerConfig = videoPlayerConfig,
                            selectedIndex = model.activeVideoPlayer,
                            permissions = permissionsState.value,
                            displayFormat = displayFormat,
                            title = pageTitle,
                            actions = model.actions,
                            onPresenterEvent = { viewEvent ->
                                handlePresenterEvents(
                                    context = context,
                                    bootstrap = bootstrap,
                                    presenter = presenter,
                                    event = viewEvent,
                                )
                            },
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Stores the arguments that ViewHolder reads back; colorTheme and menuItem may be null,
         * giving the default theme and menu item on read.
         */
        fun newInstance(
            title: String,
            colorTheme: ColorTheme?,
            searchId: SearchId,
            displayFormat: DisplayFormat,
            menuItem: Int?,
            mFrom: String,
        ): TvContentListFragment = TvContentListFragment().apply {
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_THEME to colorTheme,
                ARG_SEARCH_ID to searchId,
                ARG_TEASER_TYPE to displayFormat,
                ARG_MENU_ITEM to menuItem,
            )
        }
    }
}
