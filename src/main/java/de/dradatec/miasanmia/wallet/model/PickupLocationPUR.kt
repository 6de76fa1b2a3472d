/*
 * A data class carrying one name string, compared by value.
 */
package de.dradatec.miasanmia.wallet.model

data class PickupLocationPUR(
    val name: String
)
