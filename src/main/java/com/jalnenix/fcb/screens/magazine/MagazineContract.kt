/*
 * Declares the magazine screen's view and presenter interfaces on top of the content feed
 * contract, binding the presenter's view type to this View and adding event tracking.
 */
package com.jalnenix.fcb.screens.magazine

import com.jalnenix.fcb.model.DelegateTypedItem
import android.os.Bundle
import androidx.annotation.StringRes
import com.jalnenix.common.mvp.BaseView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import rx.functions.Action0

class MagazineContract {
    interface View : ContentFeedScreenContract.View {
        override fun setDataProvider(provider: RequestingDataProvider<DelegateTypedItem>)
        override fun showLoading(isLoading: Boolean)
        /**
         * An error can arrive as text or as a string resource, and onRetry may be null.
         */
        override fun showError(message: String?, onRetry: Action0?)
        override fun showError(@StringRes messageRes: Int, onRetry: Action0?)
        override fun showNoItems()
    }

    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        override fun initView(view: View, savedInstanceState: Bundle?)
        override fun initPresenter(savedInstanceState: Bundle?)
        override fun onRefresh()
        override fun release()
        override fun onSaveInstanceState(outState: Bundle)
        /**
         * The only member not taken from the content feed contract; data holds string key-value
         * pairs.
         */
        fun trackEvent(eventName: String, data: Map<String, String>)
    }
}
