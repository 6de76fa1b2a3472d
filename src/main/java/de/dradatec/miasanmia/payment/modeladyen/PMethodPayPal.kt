package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Model Class
 * Payload Class Payment Intent PAYPAL
 */
data class PMethodPayPal(
    val paymentMethod: PaymentMethodAdyenPaypal?   //PAYMENT METHOD PAYPAL
) : Serializable
