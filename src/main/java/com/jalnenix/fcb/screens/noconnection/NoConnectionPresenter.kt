/*
 * Links the no-connection screen to the retry handler. User actions go to the handler, and its
 * retry states come back on the main thread as progress updates for the attached view.
 */
package com.jalnenix.fcb.screens.noconnection

import android.os.Bundle
import com.jalnenix.common.mvp.SimplePresenter
import com.jalnenix.fcb.di.application.connection.RetryHandler
import rx.android.schedulers.AndroidSchedulers

class NoConnectionPresenter(private val retryHandler: RetryHandler) : SimplePresenter<NoConnectionContract.View>(), NoConnectionContract.Presenter {

    // -----------------------------------------------------------------------------------------
    // region Lifecycle
    // -----------------------------------------------------------------------------------------
    init {
        // Subscribed once, at construction. States that arrive while no view is attached are
        // dropped, and values other than 0, 1 and 2 change nothing.
        retryHandler.observeRetryState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { retryState ->
                    if (view != null) {
                        // 0 and 1 end the retry, 2 means a retry is running
                        when (retryState) {
                            0 -> view!!.retryingInProgress(false)
                            2 -> view!!.retryingInProgress(true)
                            1 -> view!!.retryingInProgress(false)
                        }
                    }
                }
    }

    /**
     * The presenter holds no state of its own to save, since retry progress comes from the
     * handler's stream.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // nothing to do
    }
    // endregion

    // -----------------------------------------------------------------------------------------
    // region NoConnectionContract
    // -----------------------------------------------------------------------------------------
    override fun retry() {
        retryHandler.retry()
    }

    override fun dismiss() {
        retryHandler.dismiss()
    }
    // endregion
}
