/*
 * Handles the parent screen's user actions. It sends tracking events through fcbTracking and opens
 * social links through the router inherited from BaseFcbPresenter.
 */
package com.jalnenix.fcb.screens.playernew.parent

import android.os.Bundle
import com.jalnenix.fcb.model.backend.player.BackendPlayerSocialMediaPlatform
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class PlayersParentPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking
) : BaseFcbPresenter<PlayersParentContract.View>(mainPresenter, fcbTracking), PlayersParentContract.Presenter {


    /**
     * The presenter holds no state of its own, so there is nothing to save.
     */
    override fun onSaveInstanceState(outState: Bundle)= Unit

    override fun processSocialClicked(social: BackendPlayerSocialMediaPlatform) {
        // A platform with no URL is ignored entirely, so no tracking event is sent for it either.
        if (social.url != null) {
            fcbTracking.trackPlayerProfileSocialScreen(social.title)
            router.openURLInExternalApp(social.url!!)
        }
    }

    override fun trackSheetView(which: Int, fullName: String, trackKey: String) {
        // Only indices 0 and 1 are tracked; any other value, such as 2, sends nothing.
        when(which){
            0 -> fcbTracking.trackPlayerProfileBioTab(fullName, trackKey)
            1 -> fcbTracking.trackPlayerProfileRecordsTab(fullName, trackKey)
        }
    }

}
