/*
 * Pairs the Tippspiel toolbar view, which has a loading state, with a presenter that handles
 * deeplinks and opens the single sign-on screen.
 */
package com.jalnenix.fcb.screens.tippspiel

import android.net.Uri
import android.os.Bundle

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter

class TippspielContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView

    interface Presenter : FcbPresenter<View>{
        fun navigateDeeplink(deeplink: Uri?)
        fun openSSOScreen()
        override fun onSaveInstanceState(outState: Bundle)
    }
}
