package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Model Class
 * Payload Class Payment Intent
 */
data class PMethod (

    val paymentMethod: PaymentMethodAdyen?

): Serializable
