/*
 * Serializable payment configuration: a groups string, lists of on-click, stored and regular Adyen
 * checkout payment methods, and untyped storing methods.
 */
package de.dradatec.miasanmia.parking.model

import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.StoredPaymentMethod
import java.io.Serializable

data class AdyenConfigResponse(
    val groups: String,
    val onClickPaymentMethods: List<PaymentMethod>,
    val storedPaymentMethods: List<StoredPaymentMethod>,
    val storingMethods: List<Any>,
    val paymentMethods: List<PaymentMethod>
) : Serializable
