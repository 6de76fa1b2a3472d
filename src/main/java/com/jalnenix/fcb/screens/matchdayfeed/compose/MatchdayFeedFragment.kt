/*
 * Shows a single match's matchday feed as a Compose screen inside a classic fragment layout
 * without a toolbar. newInstance stores the match id and the web-radio start behavior in the
 * fragment arguments. The ViewHolder returned by onCreateViewHolder reads those arguments back in
 * its init block. It then fills the layout's ComposeView with a themed screen driven by a
 * MatchdayFeedViewModel. The fragment's own callbacks (close, lineup, statistics) are merged with
 * the view model's actions before the screen gets them.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalnenix.compose.matchdetail.lineup.LineupActions
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsActions
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.BaseMainActivity
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.getMatchdayFeedRepository
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
class MatchdayFeedFragment :
    BaseMainFragment<MatchdayFeedFragment.ViewHolder, MatchdayFeedContract.View, MatchdayFeedContract.Presenter>(),
    MatchdayFeedContract.View {

    companion object {
        /**
         * Both keys are shared by newInstance, which writes the arguments, and ViewHolder's init
         * block, which reads them, so the two places must use the same constants.
         */
        private const val MATCH_ID_KEY: String = "MATCH_ID"
        private const val PLAY_WEB_RADIO_KEY: String = "PLAY_WEB_RADIO"

        @JvmStatic
        fun newInstance(id: String, webRadioBehavior: StartBehavior) = MatchdayFeedFragment().apply {
            // MatchId is read back with getParcelable and StartBehavior with getSerializable, so
            // the values stored here must keep those types or the reads yield null.
            arguments = bundleOf(
                MATCH_ID_KEY to MatchId(id),
                PLAY_WEB_RADIO_KEY to webRadioBehavior
            )
        }
    }

    override fun onCreateViewHolder(view: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(view)
    }

    /**
     * The host activity must be an FcbActivity; any other host makes this cast throw.
     */
    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getContentViewRes(): Int {
        return R.layout.fragment_compose_default
    }

    override fun getToolbarType(): Int {
        return NO_TOOLBAR
    }

    override fun getViewForPresenter(): MatchdayFeedContract.View {
        return this
    }

    inner class ViewHolder(view: View) :
        BaseMainFragment<MatchdayFeedFragment.ViewHolder, MatchdayFeedContract.View, MatchdayFeedContract.Presenter>.ViewHolder(view) {
        init {
            // The safe call makes this a no-op when the base holder has no bottom navigation view.
            bottomNavigationView?.isGone = true
            val actions = MatchdayFeedActions.empty.copy(
                onCloseButtonClick = { (activity as? BaseMainActivity)?.showSheet(false) },
                lineup = LineupActions.empty.copy(
                    // Player clicks are ignored in the matchday feed
                    onShowPlayerDetails = { _, _ -> }
                ),
                statistics = StatisticsActions.empty
            )
            // API 33 and above use the typed getter, older versions use the untyped one plus a
            // cast. Missing arguments or a value of another type both fall back to
            // ManualInteraction.
            val startBehavior = arguments
                ?.let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getSerializable(PLAY_WEB_RADIO_KEY, StartBehavior::class.java)
                    } else {
                        args.getSerializable(PLAY_WEB_RADIO_KEY) as? StartBehavior
                    }
                }
                ?: StartBehavior.ManualInteraction
            // If the arguments or the match id are missing, setContent is never called and the
            // ComposeView stays empty.
            arguments
                ?.let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable(MATCH_ID_KEY, MatchId::class.java)
                    } else {
                        args.getParcelable<MatchId>(MATCH_ID_KEY)
                    }
                }
                ?.let { matchId ->
                    view.findViewById<ComposeView>(R.id.cv_root).setContent {
                        AppTheme {
                            // The factory lambda runs only when no view model exists yet in the
                            // owner's store, so matchId takes effect only on first creation.
                            val vm: MatchdayFeedViewModel = viewModel {
                                MatchdayFeedViewModel(
                                    matchdayFeedRepository = ApiService.getMatchdayFeedRepository(),
                                    matchId = matchId.raw
                                )
                            }
                            // uiState is collected with lifecycle awareness, so updates pause
                            // while the fragment is below the started state. The width class is
                            // recomputed from the host activity as the window size changes.
                            MatchdayFeedScreen(
                                state = vm.uiState.collectAsStateWithLifecycle().value,
                                operationState = vm.loading,
                                actions = actions.combine(vm.actions),
                                webRadioBehavior = startBehavior,
                                windowWidthSizeClass = calculateWindowSizeClass(activity = requireActivity()).widthSizeClass
                            )
                        }
                    }
                }
        }
    }
}
