// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.adyen3ds2

import com.adyen.checkout.components.core.CheckoutConfiguration

class Adyen3DS2Configuration private constructor(val threeDSRequestorAppURL: String?) {
    class Builder {
        private var threeDSRequestorAppURL: String? = null
        fun setThreeDSRequestorAppURL(url: String) = apply { threeDSRequestorAppURL = url }
        fun build() = Adyen3DS2Configuration(threeDSRequestorAppURL)
    }

    companion object {
        const val KEY = "threeDS2"
    }
}

/** Adds the 3DS2 action configuration to the checkout configuration. */
fun CheckoutConfiguration.adyen3DS2(configuration: Adyen3DS2Configuration.Builder.() -> Unit = {}): CheckoutConfiguration =
    addConfiguration(Adyen3DS2Configuration.KEY, Adyen3DS2Configuration.Builder().apply(configuration).build())
