package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Model Class
 * Payload Class Payment Intent
 */
data class PMethodNewCard (

    val storePaymentMethod: Boolean = false,
    val paymentMethod: PaymentMethodAdyen?

): Serializable
