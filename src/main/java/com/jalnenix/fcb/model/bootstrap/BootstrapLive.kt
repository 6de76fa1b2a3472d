/*
 * Holds the live-update interval, read from the serialized "update-interval" key, which must be
 * present.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapLive(
    @SerialName("update-interval") val updateInterval: Int
)
