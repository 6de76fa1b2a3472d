/*
 * MVP contract for the squad tab host: the view shows loading, errors with an optional retry
 * action and an empty state, while the presenter runs through init, state saving and release, and
 * adds tab tracking.
 */
package com.jalnenix.fcb.screens.squad.parent

import android.os.Bundle
import androidx.annotation.StringRes
import com.jalnenix.common.mvp.BaseView
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract
import rx.functions.Action0

interface SquadParentContract {

    interface View : BaseFcbSponsoredScreenContract.View {
        override fun showLoading(visible: Boolean)
        override fun showError(@StringRes res: Int, onRetry: Action0?)
        override fun showError(message: String?, onRetry: Action0?)
        override fun showNoItems()
    }

    interface Presenter : BaseFcbSponsoredScreenContract.Presenter<View> {
        override fun initPresenter(arguments: Bundle?)
        override fun initView(view: View, savedInstanceState: Bundle?)
        /**
         * Receives the key of the selected team's tab so a page view can be recorded.
         */
        fun trackSquadTab(key: String)
        override fun release()
        override fun onSaveInstanceState(outState: Bundle)
    }
}
