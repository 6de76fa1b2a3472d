/*
 * Holds the encrypted card fields plus a type string; threeDS2SdkVersion and storedPaymentMethodId
 * are optional and default to null.
 */
package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

data class PaymentMethodAdyen (
    val encryptedSecurityCode: String,
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val type: String,
    val threeDS2SdkVersion: String? = null,
    val storedPaymentMethodId: String? = null
) : Serializable
