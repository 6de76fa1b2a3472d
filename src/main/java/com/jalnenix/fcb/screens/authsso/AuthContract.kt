/*
 * Groups the auth screen's view interface with its injectable presenter. The presenter only tells
 * the view to init and saves no instance state. It also sends non-null links to an external app
 * through the router.
 */
package com.jalnenix.fcb.screens.authsso

import android.os.Bundle

import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

import javax.inject.Inject

class AuthContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView

    class Presenter @Inject constructor(mainPresenter: FlavorMainContract.FlavorMainPresenter, fcbTracking: FcbTracking) :
        BaseFcbPresenter<View>(mainPresenter, fcbTracking) {

        override fun initView(view: View, savedInstance: Bundle?) {
            view.init()
        }

        override fun onSaveInstanceState(outState: Bundle) {
        }

        fun linkOut(url: String?) {
            // A null url returns early, so the router is never called.
            url ?: return
            router.openURLInExternalApp(url)
        }

    }

}
