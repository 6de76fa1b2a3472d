/*
 * Immutable pair of a description and a delivery-type value kept as text.
 */
package de.dradatec.miasanmia.wallet.model

data class LocationPUR(
    val description: String,
    val supportedDeliveryType: String
)
