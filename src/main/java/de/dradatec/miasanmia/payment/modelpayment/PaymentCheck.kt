/*
 * Carries three separate success flags and a URL together as one Serializable result value.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class PaymentCheck(
    val applicationSuccess: Boolean,
    val success: Boolean,
    val transactionSuccess: Boolean,
    val url: String
): Serializable
