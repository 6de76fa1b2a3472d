/*
 * Each of the three fields is a nullable String, so a detail can be built with any of them left
 * out.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class DeliveryDetailAnon(
    val id: String?,
    val name: String?,
    val value: String?
)
