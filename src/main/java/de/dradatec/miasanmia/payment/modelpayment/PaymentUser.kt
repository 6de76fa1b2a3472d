/*
 * Holds one payment's method, token, optional browser data and flags, and is Serializable, so Java
 * serialization can carry it.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class PaymentUser(
    val paymentMethod: String,
    val ppToken: String,
    val browserInfo: BrowserInfo?,
    val processingUrl: String = "",
    val app: Boolean,
    val cvc: String? = null,
    val channel: String = "ANDROID"
) : Serializable
