/*
 * Immutable price entry described by category, characteristic and level, with a Float amount and a
 * currency.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

@NoArgs
data class Price(
    val categoryCharacteristic: String,
    val category:String,
    val level: String,
    val price: Float,
    val currency: String
):Serializable
