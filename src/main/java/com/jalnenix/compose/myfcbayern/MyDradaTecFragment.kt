/*
 * Hosts the hub screen as Compose content inside the fragment's ComposeView, while the presenter
 * keeps navigation, permission checks and tracking. Screen state and permissions come from a view
 * model built from ApiService repositories. User actions that need the presenter come back as
 * presenter events, which handlePresenterEvents turns into presenter calls or context actions.
 * Link lists from those events go through execute2, which runs the lambda built by linkOut on each
 * link. While the content is composed, login state changes update the toolbar SSO icon.
 */
package com.jalnenix.compose.myfcbayern

import com.jalnenix.fcb.model.DelegateTypedItem
import android.content.Context

import com.jalnenix.compose.showCellularAlert
import com.jalnenix.compose.fcbtv.domain.getAsString
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.wallet.downloadToDownloads
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.compose.fcbtv.screen.stage.setSsoIcon
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.TrackingInterfaceImplVideo
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.getPaywallPermissionsRepository
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.Dispatchers

/**
 * The club hub: stage, the user's app services and the hub's content blocks in one Compose list.
 */
class MyDradaTecFragment :
    BaseMainFragment<MyDradaTecFragment.ViewHolder, MyDradaTecContract.View, MyDradaTecContract.Presenter>(),
    MyDradaTecContract.View {

    companion object {
        fun newInstance() = MyDradaTecFragment()
    }

    override fun inject() = (activity as FcbActivity).activityComponent.inject(this)

    override fun getMenuItemId(): Int? = R.id.myfcbayern_menu_item

    override fun getTitle(): String? = null

    override fun getFragmentStatusBarRelation(): Int = SOLID_STATUS_BAR

    override fun getToolbarType(): Int = STATIC_TOOLBAR

    override fun getContentViewRes(): Int = R.layout.fragment_compose_default

    override fun getViewForPresenter(): MyDradaTecFragment = this

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?) = ViewHolder(view)

    /**
     * The presenter calls this from its initView after its own base setup; on top of the base init
     * it shows the SSO icon and the centered toolbar logo.
     */
    override fun init() {
        super.init()
        showSSOIcon()
        showCenterToolbarLogo()
    }

    // The content comes from the Compose view model, not from the presenter's data provider.
    override fun showLoading(loading: Boolean) = Unit

    override fun showNoItems() = Unit

    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) = Unit

    /**
     * Video players held by the child fragment manager are cleared before the base class tears the
     * view down.
     */
    override fun onDestroyView() {
        VideoHelper.clearActiveVideos(childFragmentManager)
        super.onDestroyView()
    }

    /**
     * All of the Compose UI is built in this holder's init block, so the content is set when
     * onCreateViewHolder creates the holder.
     */
    inner class ViewHolder(view: View) :
        BaseMainFragment<MyDradaTecFragment.ViewHolder, MyDradaTecContract.View, MyDradaTecContract.Presenter>.ViewHolder(
            view
        ) {
        init {
            // The player config is built once per holder from the bootstrap's Kaltura domain and
            // partner id, converted with toInt; the third argument is null.
            val config = VideoPlayerConfig(
                bootstrap.kaltura.domain,
                bootstrap.kaltura.partnerId.toInt(),
                null,
                TrackingInterfaceImplVideo()
            )
            // The side images come from the bootstrap; without them both sides stay empty.
            val sideOrnament = bootstrap.myDradaTec?.myDradaTecBackground
                ?.let { SideOrnament(it.left, it.right) }
                ?: SideOrnament.empty

            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                AppTheme {
                    AppSurface(color = AppTheme.appColors.appBackground) {
                        val context = LocalContext.current
                        // remember(context) keeps one lambda instance across recompositions. The
                        // viewModel factory below runs only when its store has no view model yet,
                        // so that view model keeps the first lambda it was given even if a later
                        // context produces a new one.
                        val onPresenterEvent: (MyDradaTecPresenterEvent) -> Unit = remember(context) {
                            { handlePresenterEvents(context, presenter, bootstrap, it) }
                        }
                        // The IO dispatcher and four ApiService repositories go to the view model
                        // together with the presenter-event callback.
                        val viewModel: MyDradaTecViewModel = viewModel {
                            ApiService.let { apiService ->
                                MyDradaTecViewModel(
                                    Dispatchers.IO,
                                    apiService.getMyDradaTecRepository(),
                                    apiService.getJerseyConfigurationRepository(),
                                    apiService.getShopConfigurationRepository(),
                                    apiService.getPaywallPermissionsRepository(),
                                    onPresenterEvent,
                                )
                            }
                        }
                        // By default collectAsStateWithLifecycle collects only while the lifecycle
                        // is at least STARTED, so both states stop updating in the background.
                        val state by viewModel.uiState.collectAsStateWithLifecycle()
                        val permissions by viewModel.permissions.collectAsStateWithLifecycle()

                        // LaunchedEffect(Unit) starts one collector when the content enters
                        // composition and cancels it when the content leaves; ssoIcon may be null,
                        // and then emissions are ignored.
                        LaunchedEffect(Unit) {
                            getLoginStateRepository(ApiService).observe().collect { loginState ->
                                ssoIcon?.setSsoIcon(loginState)
                            }
                        }

                        // No tracker is passed. emitEvent is remembered against the view model, so
                        // the screen gets the same method reference until the view model changes.
                        MyDradaTecScreen(
                            state = state,
                            sideOrnament = sideOrnament,
                            videoPlayerConfig = config,
                            permissions = permissions,
                            tracker = null,
                            emitEvent = remember(viewModel) { viewModel::trigger },
                            emitPresenterEvent = onPresenterEvent,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each event type maps to exactly one presenter call or context action; nothing is returned to the
 * caller.
 */
fun handlePresenterEvents(context: Context, presenter: MyDradaTecContract.Presenter, bootstrap: Bootstrap, event: MyDradaTecPresenterEvent) {
  when (event) {
    is MyDradaTecPresenterEvent.ClickSso -> {
      presenter.onSSOClicked()
    }

    is MyDradaTecPresenterEvent.CheckPermissions -> {
      // The failure callback is optional. Copying it to a local allows a smart cast to non-null
      // inside the failure lambda. When it is null, the checkSub call without a failure lambda is
      // used.
      val onFailure = event.onFailure
      if (onFailure == null) {
        presenter.checkSub(event.metadata, context) {
          // When the event asks for the cellular alert, onSuccess is handed to the alert instead
          // of running at once.
          if (event.showCellularAlert) {
            context.showCellularAlert(event.onSuccess)
          } else {
            event.onSuccess.invoke()
          }
        }
      } else {
        presenter.checkSub(event.metadata, context, {
          if (event.showCellularAlert) {
            context.showCellularAlert(event.onSuccess)
          } else {
            event.onSuccess.invoke()
          }
        }) {
          onFailure.invoke()
        }
      }
    }

    is MyDradaTecPresenterEvent.CheckPaywall -> {
      presenter.checkPaywall(context, event.paywall, { event.onSuccess.invoke() }) { event.onFailure.invoke() }
    }

    is MyDradaTecPresenterEvent.OpenFullscreenVideo -> {
      presenter.onOpenFullScreenVideo(event.video, bootstrap.kaltura)
    }

    is MyDradaTecPresenterEvent.NavigateToContentListScreen -> {
      // This screen's menu item id is passed as the last argument, and the second argument is
      // null.
      presenter.onNavigateToTvContentListScreen(event.title, null, event.searchId, event.displayFormat, R.id.myfcbayern_menu_item)
    }

    is MyDradaTecPresenterEvent.NavigateToVideoDetailScreen -> {
      presenter.onNavigateToTvVideoDetailScreen(event.teaser)
    }

    is MyDradaTecPresenterEvent.ShowGallery -> {
      presenter.showImageDetail(ImageDetailArgs.Gallery.of(event.galleryId))
    }

    is MyDradaTecPresenterEvent.ShowImage -> {
      presenter.showImageDetail(ImageDetailArgs.Images.of(event.imageSource))
    }

    is MyDradaTecPresenterEvent.DownloadImage -> {
      // The raw string of the event's URL is downloaded.
      context.downloadToDownloads(event.url.raw)
    }

    is MyDradaTecPresenterEvent.LinkOut -> {
      // Only the first link in the list is opened; see execute2.
      event.links.execute2(presenter, bootstrap)
    }

    is MyDradaTecPresenterEvent.StringLink -> {
      presenter.onLinkClicked(event.link)
    }

    is MyDradaTecPresenterEvent.NavigateToAppService -> {
      presenter.navigateToMenuItem(event.menuId)
    }

    is MyDradaTecPresenterEvent.UpdateMyServicesData -> {
      presenter.updateAppServices(event.menu)
    }

    is MyDradaTecPresenterEvent.TrackEvent -> {
      presenter.trackEvent(event.eventName, event.data)
    }
  }
}

// Opens links in order until one of them is handled.
fun Iterable<Link>.execute2(presenter: ContentFeedScreenContract.Presenter<*>, bootstrap: Bootstrap) {
  // any stops at the first element whose predicate returns true. The linkOut lambda always returns
  // true, so with links [a, b] only a is opened, and an empty list opens nothing.
  any(linkOut(presenter, bootstrap))
}

private fun linkOut(presenter: ContentFeedScreenContract.Presenter<*>, bootstrap: Bootstrap): (Link) -> Boolean {
  // The base URL is computed once per call, e.g. "feeds/{locale}/" with language code "de" becomes
  // "feeds/de/".
  val baseUrl = bootstrap.feeds.baseUrl.replace("{locale}", FcbLocalization.language.languageCode)
  return { link ->
    when (link) {
      is Link.External -> {
        val raw = when (val url = link.url) {
          is UrlString.Complete -> url.raw
          is UrlString.FilePath -> baseUrl + url.path.drop(1)
        }
        with(FcbLocalization) {
          // Collapse a duplicated locale segment such as "de/de" into a single one.
          presenter.onLinkClicked(
            raw.replace(language.languageCode + "/" + language.languageCode, language.languageCode)
          )
        }
      }

      is Link.Internal -> {
        // An internal link passes its fanApp value as a string, or null when fanApp is null.
        presenter.onLinkClicked(link.fanApp?.getAsString())
      }
    }
    // Returning true for every link is what makes execute2 stop after the first link.
    true
  }
}
