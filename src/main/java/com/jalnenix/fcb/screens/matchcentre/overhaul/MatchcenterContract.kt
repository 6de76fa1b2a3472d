/*
 * Pairs a presenter and a view interface for the match centre. Both extend the content-feed screen
 * contract and redeclare its methods with the same signatures. The presenter adds a tracking
 * property, and the view shows loading, empty and error states and takes a data provider.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import android.os.Bundle

import androidx.annotation.StringRes

import com.jalnenix.common.mvp.BaseView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import com.jalnenix.fcb.utils.tracking.FcbTracking

import rx.functions.Action0

class MatchcenterContract {
    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        override fun initView(view: View, state: Bundle?)

        override fun initPresenter(bundle: Bundle?)

        override fun onRefresh()

        override fun onSaveInstanceState(outState: Bundle)

        val tracking: FcbTracking

        override fun release()
    }

    interface View : ContentFeedScreenContract.View {
        override fun showLoading(isLoading: Boolean)

        override fun showNoItems()

        override fun showError(message: String?, action: Action0?)

        /**
         * This overload takes a string resource id, where the other takes a ready message that may
         * be null; in both, the retry action may be null.
         */
        override fun showError(@StringRes message: Int, action: Action0?)

        override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>)
    }
}
