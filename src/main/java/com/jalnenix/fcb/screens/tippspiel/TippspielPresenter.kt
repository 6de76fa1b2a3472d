/*
 * Presenter for the Tippspiel screen: it initialises the view after the base setup, sends non-null
 * deeplinks to the router, and opens single sign-on with a callback back to the Tippspiel
 * fragment.
 */
package com.jalnenix.fcb.screens.tippspiel

import android.net.Uri
import android.os.Bundle

import com.jalnenix.common.activity.AppFragmentManager
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class TippspielPresenter(mainPresenter: FlavorMainContract.FlavorMainPresenter,
                         fcbTracking: FcbTracking
)
    : BaseFcbPresenter<TippspielContract.View>(mainPresenter, fcbTracking), TippspielContract.Presenter {

    override fun initView(view: TippspielContract.View, state: Bundle?) {
        super.initView(view, state)
        view.init()
    }

    override fun navigateDeeplink(deeplink: Uri?) {
        deeplink?.let {
            router.processDeeplink(it)
        }
    }

    /**
     * The callback casts the router to AppFragmentManager and pops the back stack to
     * TippspielFragment.
     */
    override fun openSSOScreen() {
        router.showSSOScreen { (router as AppFragmentManager).popUpTo(TippspielFragment::class.java, false) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //do nothing
    }
}
