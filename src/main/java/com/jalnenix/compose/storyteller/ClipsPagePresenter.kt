/*
 * Holds the presenter for the Storyteller clips page, with almost no logic of its own. It saves no
 * instance state and restores nothing from the bundle; initialization only asks the view to set
 * itself up.
 */
package com.jalnenix.compose.storyteller

import android.os.Bundle
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

open class ClipsPagePresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking,
) : BaseFcbPresenter<STClipsPageContract.View>(mainPresenter, fcbTracking), STClipsPageContract.Presenter {

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun initView(view: STClipsPageContract.View, state: Bundle?) {
        view.init()
    }
}
