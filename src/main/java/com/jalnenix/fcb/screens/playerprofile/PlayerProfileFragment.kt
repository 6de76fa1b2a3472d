package com.jalnenix.fcb.screens.playerprofile

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.screens.BaseMainFragment
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.loginStateRepository
import de.dradatec.miasanmia.sso.overhaul.paywallPermissionsRepository
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.ScreenPresentation
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Suppress("MemberVisibilityCanBePrivate", "DEPRECATION")
class PlayerProfileFragment :
    BaseMainFragment<PlayerProfileFragment.ViewHolder, PlayerProfileContract.View, PlayerProfileContract.Presenter>(),
    PlayerProfileContract.View {

    private var upscoreTracker: UpscoreTracker? = null

    companion object {
        private const val PLAYERS_KEY = "players_key"
        private const val INITIAL_PLAYER_KEY = "initial_player_key"

        @JvmStatic
        fun newInstance(players: List<PlayerId>, initial: PlayerId): PlayerProfileFragment {
            // Players and initial player go into the fragment arguments, so they are read back in
            // ViewHolder init.
            return PlayerProfileFragment().apply {
                arguments = bundleOf(
                    PLAYERS_KEY to players.toTypedArray(),
                    INITIAL_PLAYER_KEY to initial
                )
            }
        }
    }

    override fun inject() {
        (activity as FcbActivity).activityComponent.inject(this)
    }

    override fun getFragmentName(): String {
        return ""
    }

    override fun onCreateViewHolder(rootView: View, savedInstanceState: Bundle?): ViewHolder {
        return ViewHolder(rootView)
    }

    override fun init() {
        super.init()
        showCenterToolbarLogo()
    }

    /**
     * Video fragments are cleared and tracking stopped before the base class tears the view down.
     * The tracker is dropped because each new ViewHolder creates its own.
     */
    override fun onDestroyView() {
        VideoHelper.clearActiveVideos(childFragmentManager)
        upscoreTracker?.stopTracking()
        upscoreTracker = null
        super.onDestroyView()
    }

    override fun getContentViewRes(): Int = R.layout.fragment_compose_default
    override fun getFragmentStatusBarRelation(): Int = 1
    override fun getToolbarType(): Int = 1
    override fun getViewForPresenter(): PlayerProfileContract.View = this

    override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>) {}
    override fun showLoading(isLoading: Boolean) {}
    override fun showNoItems() {}

    inner class ViewHolder(rootView: View) : BaseMainFragment<PlayerProfileFragment.ViewHolder, PlayerProfileContract.View, PlayerProfileContract.Presenter>.ViewHolder(rootView) {

        init {
            hideBottomNavigation()

            // A missing key or an array that fails the cast gives null, which becomes an empty
            // player list below.
            val players: Array<PlayerId>? = arguments?.getParcelableArray(PLAYERS_KEY) as? Array<PlayerId>
            val initialPlayerId: PlayerId? =
                Build.VERSION.run {
                    // From API 33 the typed getParcelable overload is used. Older versions only
                    // have the deprecated untyped one.
                    if (SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable(INITIAL_PLAYER_KEY, PlayerId::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable<PlayerId>(INITIAL_PLAYER_KEY)
                    }
                }


            // The tracker is only created while attached to an activity. Otherwise the screen
            // receives a null tracker.
            activity?.let {
                upscoreTracker = UpscoreTracker(it, ApiService.loginStateRepository, ApiService.paywallPermissionsRepository, ApiService.apolloTokenDataSource)
                lifecycle.addObserver(upscoreTracker!!)
            }

            rootView.findViewById<ComposeView>(R.id.cv_root).setContent {
                AppTheme {
                    val context = LocalContext.current
                    PlayerProfileScreenWithViewModel(
                        players = players?.toList() ?: emptyList(),
                        initialPlayerId = initialPlayerId ?: PlayerId.empty,
                        bootstrap = bootstrap,
                        presentation = ScreenPresentation.Fullscreen,
                        upscoreTracker = upscoreTracker,
                        onEvent = remember(context, this@PlayerProfileFragment) {
                            { event -> handlePresenterEvents(context, presenter, bootstrap, event) }
                        }
                    )
                }
            }
        }
    }
}
