/*
 * Declares the view and presenter roles for a TV list screen on top of the content feed contract.
 * Nearly every member restates an inherited signature. The view adds only manualRefresh and the
 * presenter adds only trackScreenView.
 */
package com.jalnenix.fcb.screens.fcbayerntv.list

import com.jalnenix.fcb.model.DelegateTypedItem
import android.os.Bundle
import com.jalnenix.common.mvp.BaseView
import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import rx.functions.Action0

class TVListContract {
    interface View : ContentFeedScreenContract.View, LoadingView {
        override fun showLoading(loading: Boolean)
        /**
         * Errors come in two overloads, one taking a message string and one taking an Int, each
         * with an optional retry action.
         */
        override fun showError(errorMessage: String?, retryAction: Action0?)
        override fun showError(errorMessage: Int, retryAction: Action0?)
        override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>)
        override fun showNoItems()
        fun manualRefresh()
    }

    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        /**
         * Both init calls receive a nullable argument Bundle.
         */
        override fun initView(view: View, argsBundle: Bundle?)
        override fun initPresenter(argsBundle: Bundle?)
        override fun onRefresh()
        override fun release()
        override fun onSaveInstanceState(outState: Bundle)
        fun trackScreenView(title: String)
    }
}
