/*
 * Holds an immutable, Serializable payload for a new-card payment; only processingUrl, app and
 * channel fall back to defaults when omitted.
 */
package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

data class PaymentAdyenNewCard (
    val ppToken: String,
    val paymentMethod: String,
    val paymentsRequest : PMethodNewCard?,
    val processingUrl: String = "",
    val email: String,
    val app: Boolean = true,
    val channel: String = "ANDROID"
) : Serializable
