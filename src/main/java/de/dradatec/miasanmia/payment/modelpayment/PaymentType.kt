/*
 * Describes one payment option with its fee, key and selection state. The preset field accepts any
 * type and defaults to null.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class PaymentType(
    val description: String,
    val fee: Double,
    val key: String,
    val name: String,
    val preset: Any? = null,
    val selected: Boolean
): Serializable
