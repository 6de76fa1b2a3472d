// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.redirect

import com.adyen.checkout.components.core.CheckoutConfiguration

class RedirectConfiguration private constructor() {
    class Builder {
        fun build() = RedirectConfiguration()
    }

    companion object {
        const val KEY = "redirect"
    }
}

/** Adds the redirect action configuration to the checkout configuration. */
fun CheckoutConfiguration.redirect(configuration: RedirectConfiguration.Builder.() -> Unit = {}): CheckoutConfiguration =
    addConfiguration(RedirectConfiguration.KEY, RedirectConfiguration.Builder().apply(configuration).build())
