/*
 * Immutable value holder for one priced entry with a quantity and nested sub-entries.
 */
package de.dradatec.miasanmia.wallet.model

data class ItemPUR(
    val description: String,
    val price: Double,
    val quantity: Long,
    val subItems: List<SubItemPUR>
)
