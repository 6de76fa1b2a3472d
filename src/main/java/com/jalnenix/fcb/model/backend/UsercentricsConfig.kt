/*
 * Deserializes a JSON object whose single usercentrics field holds a UCConfig.
 */
package com.jalnenix.fcb.model.backend

import kotlinx.serialization.Serializable

@Serializable
data class UsercentricsConfig(
    val usercentrics: UCConfig
)
