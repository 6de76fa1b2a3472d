package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Result of a PayPal redirect.
 *
 * @property redirectResult the redirect result
 */
data class PaypalResult(val redirectResult: String) : Serializable
