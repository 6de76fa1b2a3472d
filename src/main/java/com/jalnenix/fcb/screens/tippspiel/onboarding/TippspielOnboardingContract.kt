/*
 * Groups the onboarding view and presenter interfaces; the view adds only toolbar and loading
 * behaviour, while the presenter offers three ways out.
 */
package com.jalnenix.fcb.screens.tippspiel.onboarding

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter

class TippspielOnboardingContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView

    interface Presenter : FcbPresenter<View> {

        fun openTippspiel()
        fun openSSOScreen()
        fun goBack()
    }
}
