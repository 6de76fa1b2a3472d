/*
 * Pairs a presenter interface with a view interface for an image detail screen. Each extends its
 * content feed screen counterpart, and the presenter's type argument ties it to this contract's
 * view.
 */
package com.jalnenix.fcb.screens.imagedetail

import com.jalnenix.fcb.model.DelegateTypedItem
import android.os.Bundle
import androidx.annotation.StringRes
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import com.jalnenix.fcb.utils.tracking.FcbTracking
import rx.functions.Action0

class ImageDetailParentContract {

    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        /**
         * This is the only member added beyond the overrides of the inherited content feed
         * presenter members.
         */
        val tracking: FcbTracking

        override fun initPresenter(savedInstanceState: Bundle?)

        /**
         * Takes this contract's View, matching the type argument passed to the base presenter.
         */
        override fun initView(view: ImageDetailParentContract.View, savedInstanceState: Bundle?)

        override fun release()

        override fun onSaveInstanceState(outState: Bundle)

        override fun onRefresh()
    }

    interface View : ContentFeedScreenContract.View {
        override fun showLoading(isLoading: Boolean)

        /**
         * This overload takes a ready message string, while the next one takes a string resource
         * id. In both, onRetry is nullable.
         */
        override fun showError(message: String?, onRetry: Action0?)

        override fun showError(@StringRes messageRes: Int, onRetry: Action0?)

        override fun showNoItems()

        override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>)
    }
}
