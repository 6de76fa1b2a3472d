/*
 * Decodes camera flags. ar-trophy has no default, so the key must be present, though its value may
 * be null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapFcbCamera(
    @SerialName("ar-trophy")
    val arTrophy: Boolean?,
)
