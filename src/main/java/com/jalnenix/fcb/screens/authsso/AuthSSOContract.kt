/*
 * Declares the SSO auth screen's view and presenter interfaces; the presenter adds only linkOut,
 * which accepts a nullable URL.
 */
package com.jalnenix.fcb.screens.authsso

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter

class AuthSSOContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView

    interface Presenter : FcbPresenter<View> {

        fun linkOut(url: String?)
    }
}
