/*
 * Loads and shows one squad player's profile, and passes video and shop taps on to the main
 * presenter and router. initView restores the player, track key and skip flag from a saved Bundle.
 * requestProfile then fetches details by player id, and its success handler fills the view and
 * reports the screen to tracking. onSaveInstanceState writes the same three keys back with the
 * skip flag always true, so a restored screen does not track the same view twice. The one live
 * request is held in subscription, which is cancelled before each new request and on release.
 */
package com.jalnenix.fcb.screens.playernew.profile

import android.content.Context
import android.os.Bundle

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.model.bootstrap.BootstrapKaltura
import com.jalnenix.fcb.model.bootstrap.Locale
import com.jalnenix.fcb.model.screens.player.PlayerProfile
import com.jalnenix.fcb.model.screens.squad.SquadPlayerData
import com.jalnenix.fcb.repositories.FlavorDahoamRepository
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.helper.VideoHelper
import com.jalnenix.fcb.utils.tracking.FcbTracking

import com.jalnenix.fcb.R

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.subscriptions.Subscriptions

import timber.log.Timber

class PlayerPresenter(
    private val mainPresenter: FlavorMainContract.FlavorMainPresenter,
    private val repository: FlavorDahoamRepository,
    val localization: Localization,
    private val locale: Locale,
    private val bootstrapKaltura: BootstrapKaltura,
    private val tracking: FcbTracking
) : BaseFcbPresenter<PlayerContract.View>(mainPresenter, tracking),
    PlayerContract.Presenter {

    private var player: SquadPlayerData? = null

    override fun initView(view: PlayerContract.View, state: Bundle?) {
        super.initView(view, state)
        // Without a saved Bundle the player already held is kept, and with one a missing key also
        // falls back to it.
        player = state?.getParcelable<SquadPlayerData>("ARG_PLAYER") ?: player
        trackKey = state?.getString("ARG_TRACK_KEY") ?: trackKey
        // This is true only after a state restore, because onSaveInstanceState always stores true,
        // and a fresh start resets it to false.
        skipTrack = state?.getBoolean("ARG_SKIP_TRACK") ?: false
    }

    override fun requestProfile() {
        view?.let { view ->

            player?.id?.let { id ->
                view.showLoading(true)
                // Cancels any earlier request so only the latest response reaches the view.
                subscription.unsubscribe()
                subscription = repository
                    .getPlayerDetails(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ profile ->
                        // The view may have been replaced while the request was running
                        this.view?.let { current ->
                            current.showLoading(false)
                            // A null profile only hides the spinner, so nothing is shown or
                            // tracked.
                            profile?.let {
                                current.setData(it)
                                // The skip flag covers one successful load: after a restore the
                                // first result is not tracked, then the flag is cleared so later
                                // reloads are.
                                if (!skipTrack) fcbTracking.trackPlayerProfileScreen(it.fullName, trackKey)
                                else skipTrack = false
                            }
                        }
                    }, { e ->
                        Timber.e(e)
                        this.view?.showLoading(false)
                        // The retry action calls requestProfile again, which does nothing unless
                        // the view and player id are still set.
                        this.view?.showError(localization.getValue(R.string.error_loading_player_key), Action0 {
                            requestProfile()
                        })
                    })
            }
        }
    }

    override fun onVideoClicked(context: Context, profile: PlayerProfile) {
        // Without an interview there is nothing to play, so the tap is ignored.
        if (profile.interview != null) {
            mainPresenter.playVideo(bootstrapKaltura, context, VideoHelper.metaFrom(profile))
        }
    }

    override fun onShopClicked(url: String) {
        router.openURLInExternalApp(url)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("ARG_PLAYER", player)
        outState.putString("ARG_TRACK_KEY", trackKey)
        outState.putBoolean("ARG_SKIP_TRACK", true)
    }

    override fun release() {
        subscription.unsubscribe()
        super.release()
    }

    /**
     * Starts already unsubscribed, so the first unsubscribe in requestProfile or release does
     * nothing.
     */
    private var subscription: Subscription = Subscriptions.unsubscribed()

    private var skipTrack: Boolean = false
    private var trackKey: String = ""

}
