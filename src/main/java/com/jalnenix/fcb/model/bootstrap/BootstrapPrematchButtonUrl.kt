/*
 * Decodes the JSON key prematch-button into a nullable string for the prematch button.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapPrematchButtonUrl(
        @SerialName("prematch-button") val prematchButton: String?
)
