/*
 * Decodes JSON holding a base-url string, which may be null, and an active flag that cannot be
 * null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArenaDigital(
    @SerialName("base-url")
    val baseUrl: String?,
    @SerialName("active")
    val isActive: Boolean,
)
