/*
 * An immutable record of one assortment, with its identifiers, name, a Long position and an image
 * flag.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class Assortment(
    val uuid: String,
    val id: String,
    val name: String,
    val description: Any?,
    val position: Long,
    val hasImage: Boolean
)
