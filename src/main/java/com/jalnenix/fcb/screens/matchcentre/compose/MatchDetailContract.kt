/*
 * Declares the view and presenter contracts for the match detail screen. Both build on the
 * content-feed screen contract and restate its members. The presenter adds deeplink navigation and
 * chip-click tracking.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import android.os.Bundle

import androidx.annotation.StringRes

import com.jalnenix.common.mvp.BaseView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.model.DelegateTypedItem
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract

import rx.functions.Action0

interface MatchDetailContract : BaseView {

    interface View : ContentFeedScreenContract.View {
        override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>)
        override fun showError(@StringRes messageRes: Int, retryAction: Action0?)
        override fun showError(message: String?, retryAction: Action0?)
        override fun showLoading(show: Boolean)
        override fun showNoItems()
    }

    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        override fun initPresenter(arguments: Bundle?)
        override fun initView(view: View, arguments: Bundle?)
        override fun release()
        override fun onSaveInstanceState(outState: Bundle)
        override fun onRefresh()

        /**
         * The deeplink arrives as a plain String, and the contract sets no format for it.
         */
        fun navigateDeeplink(
            deeplink: String
        )

        /**
         * subTab defaults to null, so a plain chip click needs only the widget and the current UI
         * state.
         */
        fun trackChipClick(
            tab: MatchDetailWidget,
            state: MatchDetailUiState,
            subTab: Any? = null
        )
    }

}
