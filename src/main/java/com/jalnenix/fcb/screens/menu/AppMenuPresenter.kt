/*
 * Drives the app menu screen with little logic of its own: setting up the view only calls the
 * view's init(), and nothing is written to the saved-state bundle.
 */
package com.jalnenix.fcb.screens.menu

import android.os.Bundle
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

open class AppMenuPresenter constructor(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    tracking: FcbTracking
) : BaseFcbPresenter<AppMenuContract.View>(mainPresenter, tracking) {
    
    override fun initView(view: AppMenuContract.View, state: Bundle?) {
        view.init()
    }
    
    override fun onSaveInstanceState(outState: Bundle) {}
}
