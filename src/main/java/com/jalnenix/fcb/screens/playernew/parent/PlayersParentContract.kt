/*
 * Declares the contract between the players parent screen and its presenter: the view adds nothing
 * to the toolbar screen view, and the presenter handles social link taps and tab tracking.
 */
package com.jalnenix.fcb.screens.playernew.parent

import com.jalnenix.fcb.model.backend.player.BackendPlayerSocialMediaPlatform
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter

interface PlayersParentContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView {

    }

    interface Presenter : FcbPresenter<View> {
        fun processSocialClicked(social: BackendPlayerSocialMediaPlatform)
        fun trackSheetView(which : Int, fullName : String, trackKey : String)


    }
}
