/*
 * Search screen presenter built on the shared base presenter. It prepares the view after the base
 * setup and opens article details when a result is clicked.
 */
package com.jalnenix.fcb.screens.search

import android.os.Bundle
import com.jalnenix.fcb.screens.FlavorMainContract
import com.jalnenix.fcb.screens.common.BaseFcbPresenter
import com.jalnenix.fcb.utils.tracking.FcbTracking

class SearchPresenter(
    mainPresenter: FlavorMainContract.FlavorMainPresenter,
    fcbTracking: FcbTracking
) : BaseFcbPresenter<SearchContract.View>(mainPresenter, fcbTracking),
    SearchContract.Presenter {

    override fun initView(view: SearchContract.View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Runs after super.initView so the base setup with this view happens first.
        view.init()
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onResultClicked(id: String?) {
        // A null id is ignored, so the click does nothing.
        if (id != null) {
            router.showArticleDetailsScreen(id, "")
        }
    }
}
