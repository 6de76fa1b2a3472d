/*
 * Defines the view and presenter contract for the matchday container, with navigation actions that
 * the presenter carries out.
 */
package com.jalnenix.fcb.screens.matchdayfeed

import com.jalnenix.common.mvp.BaseView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter

interface MatchdayContainerContract : BaseView {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView

    interface Presenter : FcbPresenter<View> {

        fun openGallery(id: String)

        fun openVideo(id: String)

        fun openArticle(id: String)

        fun openUrl(url: String)

        fun openMatchCenter(id: String)

        /**
         * Unlike the other actions, this one needs the player's name as well as the id.
         */
        fun openPlayerProfile(playerId: String, name: String)
    }
}
