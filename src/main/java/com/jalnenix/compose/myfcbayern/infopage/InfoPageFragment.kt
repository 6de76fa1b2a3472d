/*
 * Hosts the info page as a fragment whose Compose content is built from bootstrap settings, an
 * InfoPageViewModel and the contract presenter. onCreate creates an UpscoreTracker tied to the
 * fragment lifecycle, lays the window out under a transparent status bar, and routes back presses
 * to presenter.onClose. The ViewHolder's init then hides the toolbar extras, draws the close
 * button and the screen, and wires the screen's callbacks. Screen events go through
 * handlePresenterEvents to presenter calls, and toolbar visibility requests animate the toolbar's
 * offset and the app bar's alpha. The tracker field is set in onCreate, handed to the screen and
 * dropped in onDestroy.
 */
package com.jalnenix.compose.myfcbayern.infopage

import com.jalnenix.fcb.model.DelegateTypedItem
import android.content.Context
import com.jalnenix.compose.showCellularAlert
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.wallet.downloadToDownloads
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.myfcbayern.getMyDradaTecRepository
import com.jalnenix.compose.myfcbayern.getShopConfigurationRepository
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.InfoPageBackground
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.extensions.toPx
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.Dispatchers

/**
 * The fragment is its own contract View, so getViewForPresenter returns this. showNoItems,
 * showLoading and setDataProvider do nothing here; the screen's state comes from InfoPageViewModel
 * instead.
 */
class InfoPageFragment() :
    BaseMainFragment<InfoPageFragment.ViewHolder, InfoPageContract.View, InfoPageContract.Presenter>(),
    InfoPageContract.View {
    /**
     * The cast throws if the fragment is attached to an activity that is not an FcbActivity, or to
     * no activity at all.
     */
    override fun inject() = (activity as FcbActivity).activityComponent.inject(this)

    override fun getMenuItemId(): Int? = R.id.myfcbayern_menu_item
    override fun getTitle(): String = FcbLocalization.localized("myfcbayern_infopage_title")

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder =
        ViewHolder(view)

    /**
     * Stays null when onCreate runs without an activity. InfoPageScreen then receives null as its
     * tracker.
     */
    private var upscoreTracker: UpscoreTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { fragmentActivity ->
            ApiService.let { apiService ->
                upscoreTracker = UpscoreTracker(
                    fragmentActivity,
                    apiService.getLoginStateRepository(),
                    apiService.getPaywallPermissionsRepository(),
                    apiService.apolloTokenDataSource
                ).also {
                    // Observing the lifecycle lets the tracker react to the fragment's lifecycle
                    // events. The lifecycle also holds its own reference, so setting the field to
                    // null later does not unregister it.
                    lifecycle.addObserver(it)
                }
            }
        }

        // Lay the content out behind a transparent status bar
        activity?.window?.let {
            // The window must draw system bar backgrounds for the transparent statusBarColor below
            // to take effect.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The flags let content extend under the status bar while insets stay stable. The API
            // is deprecated, hence the suppression.
            @Suppress("DEPRECATION")
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            it.statusBarColor = Color.TRANSPARENT
        }

        // Because the callback is bound to this fragment as its LifecycleOwner, it is active only
        // while the fragment is started and is removed on destroy. Created as enabled, it takes
        // every back press away from the default handling and sends it to onClose.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onClose()
            }
        })
    }

    override fun onDestroyView() {
        // Video fragments are cleared before super tears down the view, while childFragmentManager
        // still holds them.
        VideoHelper.clearActiveVideos(childFragmentManager)
        super.onDestroyView()
    }

    override fun onDestroy() {
        upscoreTracker = null
        super.onDestroy()
    }

    /**
     * Matches the transparent status bar set up on the window in onCreate.
     */
    override fun getFragmentStatusBarRelation() = TRANSPARENT_STATUS_BAR

    override fun getContentViewRes() = R.layout.fragment_compose_default

    /**
     * An inner class, so it can reach the fragment's presenter, bootstrap and upscoreTracker.
     */
    inner class ViewHolder(view: View) : BaseMainFragment<ViewHolder, InfoPageContract.View, InfoPageContract.Presenter>.ViewHolder(
        view
    ) {
        init {
            ssoIcon?.isGone = true
            toolbarPresentedImage?.isGone = true

            // The toolbar starts shifted up by toolbarStartTranslationY with the app bar fully
            // transparent. handleToolbarVisibility animates between this state and the resting
            // state.
            toolbarView?.translationY = toolbarStartTranslationY
            appBarLayout?.alpha = 0f

            // The layout must contain base_close_button and cv_root; if either is missing,
            // setContent is called on null and throws.
            view.findViewById<ComposeView>(R.id.base_close_button).setContent {
                AppTheme {
                    Row(
                        modifier = Modifier
                            .padding(top = if (AppTheme.deviceCategory.isTablet) 8.dp else 0.dp)
                            .padding(horizontal = 12.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        CloseButton(presenter::onClose)
                    }
                }
            }

            // Built once per ViewHolder, outside composition, so recompositions reuse the same
            // config. toInt throws NumberFormatException if partnerId is not numeric.
            val config = VideoPlayerConfig(
                bootstrap.kaltura.domain,
                bootstrap.kaltura.partnerId.toInt(),
                null,
                TrackingInterfaceImplVideo()
            )
            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                AppTheme {
                    AppSurface(
                        color = AppTheme.appColors.appBackground
                    ) {

                        // If there is no info page content id for the current language, the lambda
                        // returns early and only the empty background surface is shown.
                        val contentId = bootstrap
                            .myDradaTec
                            ?.infoPageContentId
                            ?.get(FcbLocalization.language)
                            ?.let { ContentId(it) } ?: return@AppSurface

                        // Looks up each hero image entry for the current language. Falls back to
                        // an InfoPageBackground with both values null when myDradaTec or the hero
                        // image is absent.
                        val background = bootstrap
                            .myDradaTec
                            ?.infoPageHeroImage
                            ?.map { it?.get(FcbLocalization.language) }
                            ?: InfoPageBackground(null, null)

                        // The logo is chosen by the current color theme and is null when no logo
                        // is configured for it.
                        val logoUrl = bootstrap
                            .myDradaTec
                            ?.infoPageLogo
                            ?.let { it[AppTheme.colorTheme] }
                        val registerUrl = bootstrap.ssoUrls?.registerUrl

                        val context = LocalContext.current
                        // viewModel() keeps one instance per store owner, so the initializer runs
                        // only the first time. The contentId captured then stays in use even if a
                        // later composition would resolve a different one.
                        val viewModel: InfoPageViewModel =
                            viewModel(initializer = {
                                ApiService.let { apiService ->
                                    InfoPageViewModel(
                                        Dispatchers.IO,
                                        apiService.getMyDradaTecRepository(),
                                        apiService.getShopConfigurationRepository(),
                                        apiService.getPaywallPermissionsRepository(),
                                        contentId
                                    )
                                }
                            })
                        // Collection pauses while the lifecycle is below STARTED and resumes with
                        // the latest value.
                        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                        val permissions by viewModel.permissions.collectAsStateWithLifecycle()

                        // The remembered lambdas give InfoPageScreen stable instances across
                        // recompositions. The presenter event handler is rebuilt only when the
                        // context or the fragment changes.
                        InfoPageScreen(
                            state = uiState,
                            config = config,
                            permissions = permissions,
                            background = background,
                            logoUrl = logoUrl,
                            registerUrl = registerUrl,
                            contentId = contentId,
                            tracker = upscoreTracker,
                            onEvent = remember(viewModel) { viewModel::trigger },
                            onPresenterEvent = remember(context, this@InfoPageFragment) { { handlePresenterEvents(context, presenter, bootstrap, it) } },
                            onToolbarVisible = remember(this) { { handleToolbarVisibility(it) } },
                            modifier = Modifier
                                .padding(bottom = if (AppTheme.deviceCategory.isTablet) 56.dp else 0.dp)
                        )
                    }
                }
            }
        }
    }

    /**
     * When visible is true, the toolbar slides to 0 and the app bar fades to 1. When false, they
     * return to toolbarStartTranslationY and 0.
     */
    private fun ViewHolder.handleToolbarVisibility(visible: Boolean) {
        val translationY = if (visible) 0f else toolbarStartTranslationY
        toolbarView?.animate()?.translationY(translationY)
        val alpha = if (visible) 1f else 0f
        appBarLayout?.animate()?.alpha(alpha)
    }

    companion object {
        /**
         * Unary minus applies after toPx, so the value is -(56f.toPx) / 3. For example, if
         * 56f.toPx gives 168, the offset is -56. It is computed once, when the companion is
         * initialised.
         */
        val toolbarStartTranslationY: Float = -56f.toPx / 3f

        fun newInstance() = InfoPageFragment()
    }

    override fun showNoItems() = Unit

    override fun showLoading(loading: Boolean) = Unit

    override fun getTitleAllCaps() = false

    override fun getToolbarType() = STATIC_TOOLBAR_HOVER

    override fun getViewForPresenter() = this

    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) = Unit
}

/**
 * Turns each screen event into a presenter call or a context action. Navigation to the content
 * list passes the My FC Bayern menu item as its menu id.
 */
internal fun handlePresenterEvents(
    context: Context,
    presenter: InfoPageContract.Presenter,
    bootstrap: Bootstrap,
    event: InfoPagePresenterEvent,
) {
    when (event) {
        InfoPagePresenterEvent.Close -> presenter.onClose()
        is InfoPagePresenterEvent.NavigateToAppService -> presenter.navigateToMenuItem(event.menuId)
        InfoPagePresenterEvent.ClickLogin -> presenter.onSSOClicked()
        is InfoPagePresenterEvent.ClickRegister -> presenter.onLinkClicked(event.url)
        is InfoPagePresenterEvent.NavigateToContentListScreen -> presenter.onNavigateToTvContentListScreen(
            event.title, null, event.searchId, event.displayFormat, R.id.myfcbayern_menu_item
        )
        is InfoPagePresenterEvent.NavigateToVideoDetailScreen -> presenter.onNavigateToTvVideoDetailScreen(event.teaser)
        is InfoPagePresenterEvent.ShowGallery -> presenter.showImageDetail(ImageDetailArgs.Gallery.of(event.galleryId))
        is InfoPagePresenterEvent.StringLink -> presenter.onLinkClicked(event.link)
        // The first link is opened
        is InfoPagePresenterEvent.LinkOut -> event.links.firstOrNull()?.let { presenter.onLinkClicked(it) }
        is InfoPagePresenterEvent.ShowImage -> presenter.showImageDetail(ImageDetailArgs.Images.of(event.image))
        is InfoPagePresenterEvent.TrackEvent -> presenter.trackEvent(event.eventName, event.data)
        is InfoPagePresenterEvent.CheckPaywall ->
            presenter.checkPaywall(context, event.paywall, { event.onSuccess() }) { event.onFailure() }
        is InfoPagePresenterEvent.CheckPermissions -> {
            // CheckPermissions wraps the success callback. When showCellularAlert is set, the
            // alert is shown first and is given event.onSuccess to run, instead of running it
            // directly.
            val onFailure = event.onFailure
            val onSuccess = {
                if (event.showCellularAlert) context.showCellularAlert(event.onSuccess) else event.onSuccess()
            }
            // With no failure callback, the overload that takes only a success action is used.
            // Otherwise both actions are passed to checkSub.
            if (onFailure == null) presenter.checkSub(event.metadata, context) { onSuccess() }
            else presenter.checkSub(event.metadata, context, { onSuccess() }) { onFailure() }
        }
        is InfoPagePresenterEvent.OpenFullscreenVideo -> presenter.onOpenFullScreenVideo(event.video, bootstrap.kaltura)
        is InfoPagePresenterEvent.DownloadImage -> context.downloadToDownloads(event.url.raw)
    }
}
