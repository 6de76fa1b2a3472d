/*
 * Describes one item with its price, quantity and nested sub-items; equality compares every field,
 * including the subItems list.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class ItemAnon(
    val uuid: String,
    val description: String,
    val id: String,
    val baseUnit: String,
    val price: Double,
    val quantity: Double,
    val position: String,
    val subItems: List<OrderSubItemAnon>
)
