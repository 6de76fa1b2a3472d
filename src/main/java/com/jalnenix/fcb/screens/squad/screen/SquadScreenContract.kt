/*
 * Pairs the squad screen's view, which shows loading and a squad grouped by position, with a
 * presenter that turns a player photo click into navigation.
 */
package com.jalnenix.fcb.screens.squad.screen

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionCategory
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember

import de.dradatec.miasanmia.tools.PlayerId

interface SquadScreenContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView {

        fun getTrackingTitle(): String

        /**
         * Receives the squad exactly as the presenter's fetch returned it, keyed by position
         * category.
         */
        fun displaySquadInfo(squadTeam: Map<PositionCategory, List<SquadMember>>)
    }

    interface Presenter : FcbPresenter<SquadScreenContract.View> {

        fun handlePhotoClick(playerId: PlayerId)
    }
}
