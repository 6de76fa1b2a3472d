/*
 * Holds a payment's amount, currency, merchant and payer Person, serializable through
 * kotlinx.serialization, Gson and Java serialization.
 */
package de.dradatec.miasanmia.payment.modelpayment

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads fcb_merchant from the JSON key fcb-merchant.
 */
@Serializable
data class Summary(
    val amount: Double,

    val currency: String,

    @SerializedName("fcb-merchant")
    val fcb_merchant: String,

    val person: Person
) : java.io.Serializable
