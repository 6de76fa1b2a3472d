/*
 * Bundles card data, email, token and browser details into one Serializable request. The channel
 * defaults to ANDROID and cvc to null unless the caller passes them.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class PaymentAnonymousCreditCard(
    val creditCard: CreditCard,
    val email: String,
    val paymentMethod: String,
    val ppToken: String,
    val browserInfo: BrowserInfo?,
    val processingUrl: String = "",
    val app: Boolean,
    val cvc: String? = null,
    val channel: String = "ANDROID"
) : Serializable
