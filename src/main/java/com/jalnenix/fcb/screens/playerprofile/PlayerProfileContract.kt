/*
 * Declares the player profile's MVP contract on top of BaseView. View and Presenter restate
 * members of the content feed contract, and Presenter adds an fcbTracking property.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.model.DelegateTypedItem
import android.os.Bundle
import androidx.annotation.StringRes
import com.jalnenix.common.mvp.BaseView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import com.jalnenix.fcb.utils.tracking.FcbTracking
import rx.functions.Action0

interface PlayerProfileContract : BaseView {
    interface View : ContentFeedScreenContract.View {
        override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>)

        override fun showLoading(loading: Boolean)

        /**
         * Errors can be shown either from a string resource or from a nullable message, each with
         * an optional retry action.
         */
        override fun showError(
            @StringRes messageId: Int,
            onRetry: Action0?,
        )

        override fun showError(
            message: String?,
            onRetry: Action0?,
        )

        override fun showNoItems()
    }

    interface Presenter : ContentFeedScreenContract.Presenter<View> {
        /**
         * This is the only member that Presenter adds beyond the content feed contract.
         */
        val fcbTracking: FcbTracking

        override fun initPresenter(savedInstanceState: Bundle?)

        override fun initView(
            view: View,
            savedInstanceState: Bundle?,
        )

        override fun onRefresh()

        override fun onSaveInstanceState(outState: Bundle)

        override fun release()
    }
}
