// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.core.exception

open class CheckoutException(errorMessage: String, cause: Throwable? = null) : RuntimeException(errorMessage, cause)
