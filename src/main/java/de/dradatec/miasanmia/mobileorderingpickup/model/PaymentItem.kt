/*
 * Immutable payment record holding its amount, Provider, transaction id and state text.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class PaymentItem(
    val uuid: String,
    val transactionId: String,
    val amount: Double,
    val provider: Provider,
    val state: String
)
