/*
 * Carries a payment transaction's token, status, language, offered payment types and nested
 * Summary, as a Gson-mapped and Java-serializable value.
 */
package de.dradatec.miasanmia.payment.modelpayment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * activatePayment2 maps to the JSON key activate-payment2; it is nullable and defaults to true
 * when a Kotlin caller omits it.
 */
data class TransactionDetails(
    val agbUrl: String,

    val anonymous: Boolean,

    val cancelUrl: String,

    val language: String,

    val paymentTypes: List<PaymentType>,

    val ppToken: String,

    val status: String,

    val summary: Summary,

    @SerializedName("activate-payment2")
    val activatePayment2: Boolean? = true
) : Serializable
