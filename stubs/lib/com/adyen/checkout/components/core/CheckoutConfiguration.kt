// Stand-in for Adyen Checkout v5 (com.adyen.checkout.*), which no registry reachable here serves.
// A plain stand-in that lets the code run: no card is ever encrypted and no payment ever completes
// (submit and every action end in onError: the payment answers unpaid).
package com.adyen.checkout.components.core

import com.adyen.checkout.core.Environment
import java.util.Locale

/**
 * The checkout's configuration: environment, client key, locale, and one configuration a payment
 * method or action type (card {}, adyen3DS2 {}, redirect {}) added by the block.
 */
class CheckoutConfiguration(
    val environment: Environment,
    val clientKey: String,
    val shopperLocale: Locale? = null,
    val amount: Any? = null,
    val analyticsConfiguration: Any? = null,
    config: CheckoutConfiguration.() -> Unit = {},
) {
    private val configurations = mutableMapOf<String, Any>()

    init {
        config()
    }

    fun addConfiguration(key: String, configuration: Any): CheckoutConfiguration {
        configurations[key] = configuration
        return this
    }

    fun getConfiguration(key: String): Any? = configurations[key]
}
