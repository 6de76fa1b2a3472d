/*
 * Serializable response envelope holding an error code, a message, and a nullable payload of any
 * type.
 */
package de.dradatec.miasanmia.rest

import kotlinx.serialization.Serializable

@Serializable
data class JoomagResponse<A>(
    val error: Int,
    val message: String,
    val data: A?,
)
