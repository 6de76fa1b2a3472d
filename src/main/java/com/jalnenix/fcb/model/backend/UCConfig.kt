/*
 * Serializable settings snapshot holding an id, its services and an optional update time read
 * through a custom instant serializer.
 */
package com.jalnenix.fcb.model.backend

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * lastUpdate has a null default, so input without that key still decodes.
 */
@Serializable
data class UCConfig(
    val settingsId: String,
    @Serializable(with = InstantLegacySerializer::class)
    val lastUpdate: Instant? = null,
    val services: List<UCService>
)
