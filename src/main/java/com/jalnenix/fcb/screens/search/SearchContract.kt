/*
 * Declares the search screen's view and presenter contract. The view combines the toolbar screen
 * view with loading, error and empty-state callbacks. The presenter, typed to that view, adds
 * result clicks to its lifecycle of setup, view setup, state saving and release.
 */
package com.jalnenix.fcb.screens.search

import android.os.Bundle
import com.jalnenix.common.mvp.BaseView
import com.jalnenix.common.mvp.LoadingView
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import com.jalnenix.fcb.screens.common.FcbPresenter
import rx.functions.Action0

interface SearchContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView, LoadingView {

        override fun showLoading(showLoading: Boolean)

        /**
         * Errors come either as an Int message or a nullable String, each with an optional retry
         * callback.
         */
        override fun showError(errorMessage: Int, retryCallback: Action0?)

        override fun showError(errorMessage: String?, retryCallback: Action0?)

        override fun showNoItems()
    }

    interface Presenter : FcbPresenter<View> {

        /**
         * The clicked result's id may be null.
         */
        fun onResultClicked(id: String?)

        override fun onSaveInstanceState(outState: Bundle)

        override fun initPresenter(savedInstanceState: Bundle?)

        override fun initView(view: View, savedInstanceState: Bundle?)

        override fun release()
    }
}
