package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Model Class
 * Payment Intent
 */
data class PaymentAdyen (

    val ppToken: String,
    val paymentMethod: String,
    val paymentsRequest: PMethod?,
    val processingUrl: String = "",
    val app: Boolean = true,
    val cvc: String? = null,
    val channel: String = "ANDROID"

): Serializable
