/*
 * Holds one sub-item as a description, a Double price and a Long quantity.
 */
package de.dradatec.miasanmia.wallet.model

data class SubItemPUR(
    val description: String,
    val price: Double,
    val quantity: Long
)
