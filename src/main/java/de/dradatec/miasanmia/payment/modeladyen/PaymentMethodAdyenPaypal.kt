package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * PayPal payment method with its [PaymentMethodConfigurationPaypal].
 */
data class PaymentMethodAdyenPaypal(
    val type: String,
    val configuration: PaymentMethodConfigurationPaypal
) : Serializable
