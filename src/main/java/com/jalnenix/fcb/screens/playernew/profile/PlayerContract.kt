/*
 * Declares the player profile screen's contract: the presenter loads the profile and handles video
 * and shop taps, and the view shows the profile or an error with an optional retry action.
 */
package com.jalnenix.fcb.screens.playernew.profile

import android.content.Context
import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.model.screens.player.PlayerProfile
import com.jalnenix.fcb.screens.common.FcbPresenter
import rx.functions.Action0

interface PlayerContract {

    interface View : LoadingView {
        fun setData(playerProfile: PlayerProfile): Unit?

        fun showError(errorMessage: Int, onRetryAction: Action0?)
    }

    interface Presenter : FcbPresenter<View> {
        fun requestProfile()
        fun onVideoClicked(context: Context, profile: PlayerProfile)
        fun onShopClicked(url: String)
    }
}
