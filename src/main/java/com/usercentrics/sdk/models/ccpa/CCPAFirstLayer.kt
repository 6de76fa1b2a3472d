/*
 * Holds the first-layer settings for CCPA as serializable data: description, title, variant, and
 * the overlay and language-switch flags.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.UCFirstLayerDescription
import kotlinx.serialization.Serializable

@Serializable
internal data class CCPAFirstLayer(
    val layerDescription: UCFirstLayerDescription,
    private val isOverlayEnabled: Boolean,
    val title: String,
    private val variant: CCPAFirstLayerVariant,
    val hideLanguageSwitch: Boolean
)
