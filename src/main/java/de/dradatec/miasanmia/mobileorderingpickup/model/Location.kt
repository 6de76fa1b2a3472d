/*
 * Describes one location, with its supported delivery type and a visible flag.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class Location(
    val uuid: String,
    val id: String,
    val description: String,
    val supportedDeliveryType: String,
    val visible: Boolean
)
