/*
 * Defines the app menu view as a toolbar screen view and restates its loading,
 * error-with-optional-retry and empty-list callbacks from the base contract.
 */
package com.jalnenix.fcb.screens.menu

import androidx.annotation.StringRes
import com.jalnenix.fcb.screens.BaseFcbScreenContract
import rx.functions.Action0

interface AppMenuContract {

    interface View : BaseFcbScreenContract.BaseToolbarScreenView {

        override fun showLoading(loading: Boolean)

        override fun showError(@StringRes resourcesRes: Int, onClickRetry: Action0?)

        override fun showError(error: String?, onClickRetry: Action0?)

        override fun showNoItems()
    }
}
