/*
 * Defines the contract for a feed-based article wrapper screen on top of the generic content feed
 * contract. The View restates the feed methods, including receiving a requesting data provider of
 * DelegateTypedItem. The Presenter restates lifecycle, refresh and state saving, and adds access
 * to tracking.
 */
package com.jalnenix.fcb.screens.articlewrapper

import com.jalnenix.fcb.model.DelegateTypedItem
import android.os.Bundle

import com.jalnenix.common.mvp.BaseView
import com.jalnenix.common.provider.RequestingDataProvider
import com.jalnenix.fcb.screens.common.contentfeed.ContentFeedScreenContract
import com.jalnenix.fcb.utils.tracking.FcbTracking

import rx.functions.Action0

/**
 * A class is used here only as a namespace for the nested View and Presenter interfaces.
 */
class ArticleRebrushParentContract {

    interface View: ContentFeedScreenContract.View {

        public override fun setDataProvider(dataProvider: RequestingDataProvider<DelegateTypedItem>)

        public override fun showLoading(isLoading: Boolean)

        public override fun showNoItems()

        public override fun showError(message: String?, onRetryListener: Action0?)

        public override fun showError(messageRes: Int, onRetryListener: Action0?)

    }

    interface Presenter: ContentFeedScreenContract.Presenter<ArticleRebrushParentContract.View> {

        public override fun onSaveInstanceState(outState: Bundle)

        public override fun onRefresh()

        public override fun initPresenter(bundle: Bundle?)

        public override fun initView(view: ArticleRebrushParentContract.View, state: Bundle?)

        public override fun release()

        /**
         * This is the only Presenter member without override, so it is the one addition beyond the
         * feed contract.
         */
        public fun getTracking():FcbTracking

    }

}
