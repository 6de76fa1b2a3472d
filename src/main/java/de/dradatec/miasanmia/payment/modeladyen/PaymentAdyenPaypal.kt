/*
 * Holds an immutable, Serializable PayPal payment payload whose processingUrl defaults to
 * FragmentPay.paypalRedirectUrl, read each time an instance is built without one.
 */
package de.dradatec.miasanmia.payment.modeladyen

import androidx.annotation.RequiresApi
import de.dradatec.miasanmia.payment.FragmentPay
import java.io.Serializable

@RequiresApi
data class PaymentAdyenPaypal(
    val ppToken: String,
    val paymentMethod: String,
    val paymentsRequest : PMethodPayPal?,
    val processingUrl: String = FragmentPay.paypalRedirectUrl,
    val email: String,
    val app: Boolean = true,
    val channel: String = "ANDROID"
) : Serializable
