/*
 * Immutable record of a named location with a Long workload and an indirect flag.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class PickupLocation(
    val uuid: String,
    val name: String,
    val description: String,
    val workload: Long,
    val indirect: Boolean
)
