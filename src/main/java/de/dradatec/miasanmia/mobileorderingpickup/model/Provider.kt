/*
 * Immutable provider record with generated equals, copy and toString; merchantId and parameters
 * are nullable and untyped.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class Provider(
    val uuid: String,
    val name: String,
    val description: String,
    val id: String,
    val merchantId: Any?,
    val image: String,
    val hasImage: Boolean,
    val initializationType: String,
    val configuration: List<Any>,
    val position: Long,
    val supportsParameters: Boolean,
    val parameters: Any?
)
