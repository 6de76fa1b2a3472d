/*
 * Presenter for the TV screen that keeps no state of its own: it saves nothing into the outgoing
 * bundle and, after the base setup, has the view initialise itself.
 */
package com.jalnenix.fcb.screens.fcbayerntv

import android.os.Bundle
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class DradaTecTVPresenter(
        mainPresenter: FlavorMainContract.FlavorMainPresenter,
        fcbTracking: FcbTracking
) : BaseFcbPresenter<DradaTecTVContract.View>(mainPresenter, fcbTracking), DradaTecTVContract.Presenter {

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun initView(view: DradaTecTVContract.View, state: Bundle?) {
        super.initView(view, state)
        view.init()
    }
}
