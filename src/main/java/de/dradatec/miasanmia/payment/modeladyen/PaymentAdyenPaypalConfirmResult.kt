/*
 * Pairs the payment token with the PayPal confirmation details in one immutable, Serializable
 * value.
 */
package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

data class PaymentAdyenPaypalConfirmResult(
    val ppToken: String,
    val paymentsDetailsRequest : ConfirmResultPaypalPayloadDetails
) : Serializable
