package com.jalnenix.compose.storyteller

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter

/**
 * Contract for the Storyteller clips page
 */
interface STClipsPageContract {

    /**
     * View represents UI.
     */
    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView

    /**
     * Adds nothing beyond FcbPresenter; the page has no presenter actions of its own.
     */
    interface Presenter : FcbPresenter<View>
}
