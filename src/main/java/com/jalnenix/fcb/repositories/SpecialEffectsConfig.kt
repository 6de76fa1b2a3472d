/*
 * Serializable configuration holding a list of image strings for special effects.
 */
package com.jalnenix.fcb.repositories

import kotlinx.serialization.Serializable

@Serializable
data class SpecialEffectsConfig(
    val images: List<String>,
)
