/*
 * Plain data holder for an id, a name and a value, each nullable.
 */
package de.dradatec.miasanmia.wallet.model

data class DeliveryDetailPUR(
    val id: String?,
    val name: String?,
    val value: String?
)
