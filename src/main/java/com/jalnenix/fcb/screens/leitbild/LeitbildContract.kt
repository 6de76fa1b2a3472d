/*
 * Declares the contract for the screen. The view adds loading and toolbar behaviour, and the
 * presenter exposes one action per card.
 */
package com.jalnenix.fcb.screens.leitbild

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter

class LeitbildContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView

    interface Presenter : FcbPresenter<View> {

        fun showStrategy()
        fun showLeitbild()
    }
}
