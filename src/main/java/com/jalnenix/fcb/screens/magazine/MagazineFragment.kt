/*
 * Hosts the magazine screen as Compose content inside the fragment's ComposeView and connects the
 * screen's view-mode changes to the fragment's toolbar, app bar and bottom navigation. The
 * ViewHolder's init block builds a MagazineViewModel backed by ApiService.MagazineRepository,
 * collects its uiState and sends screen events back to the view model's trigger. Opening a detail
 * mode fades the app bar out and then hides the toolbar and bottom navigation once the fade
 * reaches zero. Returning to overview, or reporting a null mode, restores them. Paywall checks go
 * to the presenter, which calls the screen back only on success.
 */
package com.jalnenix.fcb.screens.magazine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.tracking.TrackingUtils
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

class MagazineFragment :
    BaseMainFragment<MagazineFragment.ViewHolder, MagazineContract.View, MagazineContract.Presenter>(),
    MagazineContract.View {

    override fun getMenuItemId(): Int = R.id.myfcbayern_menu_item
    override fun getFragmentStatusBarRelation(): Int = SOLID_STATUS_BAR
    override fun getToolbarType(): Int = STATIC_TOOLBAR
    override fun getViewForPresenter(): MagazineFragment = this
    override fun getContentViewRes(): Int = R.layout.fragment_compose_default

    inner class ViewHolder(
        view: View,
    ) : BaseMainFragment<ViewHolder, MagazineContract.View, MagazineContract.Presenter>.ViewHolder(view) {

        init {
            // The composable lambdas below run later inside the ComposeView, so the ViewHolder is
            // captured here to reach its toolbar, bottom navigation and app bar from them.
            val holder = this
            view.findViewById<ComposeView>(R.id.cv_root).setContent {
                AppTheme {
                    AppSurface(
                        color = AppTheme.appColors.appBackground,
                    ) {
                        val context = LocalContext.current
                        // viewModel() looks up the nearest ViewModelStoreOwner, so the factory
                        // initializer runs only when that store has no MagazineViewModel yet;
                        // recompositions reuse the same instance.
                        val magazineViewModel: MagazineViewModel = viewModel(
                            factory =
                                viewModelFactory {
                                    initializer {
                                        MagazineViewModel(
                                            magazineRepository = ApiService.MagazineRepository,
                                        )
                                    }
                                },
                        )
                        // collectAsStateWithLifecycle stops collecting while the lifecycle is
                        // below STARTED, so the screen only receives updates while it is visible.
                        val uiState by magazineViewModel.uiState.collectAsStateWithLifecycle()
                        // Drives the app bar fade: true targets alpha 1 and false targets alpha 0.
                        // remember keeps the value across recompositions.
                        var showing by remember {
                            mutableStateOf(true)
                        }
                        val alpha by animateFloatAsState(
                            targetValue = if (showing) 1f else 0f,
                            label = "alpha",
                            // Hide the bars once the fade-out has finished
                            finishedListener = { value ->
                                if (value == 0F) {
                                    // This runs only when the animation ends at 0, for example
                                    // after switching to Detail. An end at 1 leaves visibility as
                                    // it is, because onChangeViewMode already made the bars
                                    // visible before fading in.
                                    holder.toolbarView?.visibility = View.GONE
                                    holder.bottomNavigationView?.visibility = View.GONE
                                }
                            },
                        )
                        // Keyed on alpha, so each animated frame value restarts the effect and
                        // copies that value onto the app bar.
                        LaunchedEffect(alpha) {
                            holder.appBarLayout?.alpha = alpha
                        }

                        MagazineScreen(
                            state = uiState,
                            onEvent = magazineViewModel::trigger,
                            onChangeViewMode = { mode ->
                                when (mode) {
                                    // null is handled like Overview: the bars, container padding
                                    // and visibility come back first, then showing = true starts
                                    // the fade back to alpha 1.
                                    MagazineViewMode.Overview, null -> {
                                        holder.toolbarView?.visibility = View.VISIBLE
                                        holder.bottomNavigationView?.visibility = View.VISIBLE
                                        holder.resetContainerPadding()
                                        showing = true
                                    }

                                    is MagazineViewMode.Detail -> {
                                        // This only starts the fade-out; the toolbar and bottom
                                        // navigation stay visible until the finishedListener sees
                                        // alpha reach 0.
                                        showing = false
                                        // Records an issue-opened event each time a Detail mode is
                                        // reported, including repeated reports.
                                        trackIssue(context, mode.type, mode.magazine.title)
                                    }
                                }
                            },
                            onCheckPaywall = { paywall, onSuccess ->
                                presenter.checkPaywall(
                                    context,
                                    paywall,
                                    { onSuccess() },
                                    {},
                                )
                            },
                            modifier =
                                Modifier
                                    .fillMaxSize(),
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Takes no arguments and sets no fragment arguments.
         */
        fun newInstance(): MagazineFragment = MagazineFragment()
    }

    override fun onCreateViewHolder(
        view: View,
        savedInstanceState: Bundle?,
    ): ViewHolder = ViewHolder(view)

    override fun showLoading(loading: Boolean) {
    }

    override fun showNoItems() {
    }

    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {
    }

    /**
     * Casts the host activity to FcbActivity to reach its injection component; any other host
     * activity makes this cast throw.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun init() {
        // The base setup runs first, before the centre toolbar logo is shown.
        super.init()
        showCenterToolbarLogo()
    }
}

/**
 * Sends one magazine-issue-opened event through TrackingUtils with the given context and a fixed
 * event name.
 */
private fun trackIssue(
    context: Context,
    type: MagazineType,
    issueTitle: String,
) {
    TrackingUtils.trackEventMagazineIssueOpened(
        context,
        TrackingUtils.EventName.EVENT_NAME_MAGAZINE_ISSUE_OPENED,
    )
}
