package de.dradatec.miasanmia.payment

import androidx.lifecycle.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Collects Adyen confirmation events from the view model and handles each unhandled result on the main thread.
 */
suspend fun FragmentPay.collectAdyenConfirm() {
    paymentViewModel.adyenConfirm.asFlow()
        .distinctUntilChanged()
        .collectLatest { event ->
            val confirmResult = event?.getContentIfNotHandled()
            confirmResult?.let {
                Timber.d("AdyenConfirm received after redirect: ${it.first}")
                // Each result is handled on the main dispatcher, whatever context the collector
                // runs in.
                withContext(Dispatchers.Main) {
                    handleAdyenConfirmResult(it)
                }
            }
        }
}
