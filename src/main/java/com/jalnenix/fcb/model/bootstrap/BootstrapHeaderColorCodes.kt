/*
 * Serializable pair of optional header color sets, one for each display mode.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapHeaderColorCodes(
    @SerialName("dark-mode")
    val darkModeHeaderColors: BootstrapHeaderColorSet?,
    @SerialName("light-mode")
    val lightModeHeaderColors: BootstrapHeaderColorSet?
)
