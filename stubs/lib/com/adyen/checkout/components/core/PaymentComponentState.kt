// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

/** What a payment component holds: the (encrypted) details and whether the input is complete. */
open class PaymentComponentData<T : PaymentMethodDetails>(
    var paymentMethod: T? = null,
    var storePaymentMethod: Boolean? = null,
)

interface PaymentComponentState<T : PaymentMethodDetails> {
    val data: PaymentComponentData<T>
    val isInputValid: Boolean
    val isReady: Boolean
    val isValid: Boolean
        get() = isInputValid && isReady
}
