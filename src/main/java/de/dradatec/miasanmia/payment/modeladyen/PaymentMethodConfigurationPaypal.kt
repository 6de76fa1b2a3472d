package de.dradatec.miasanmia.payment.modeladyen

/**
 * Configuration part of [PaymentMethodAdyenPaypal].
 *
 * @property merchantId PayPal merchant ID
 * @property intent payment intent
 */
data class PaymentMethodConfigurationPaypal(
    val merchantId: String,
    val intent: String
)
