package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

/**
 * The GDPR banner's first layer: its description, title and what it hides.
 */
@Serializable
internal data class UCFirstLayer(
    val firstLayerDescription: UCFirstLayerDescription,
    val overlayEnable: Boolean,
    val title: String,
    val hideButtonDeny: Boolean,
    val hideLanguageSwitch: Boolean,
) {
    val layerDescription: UCFirstLayerDescription get() = firstLayerDescription
}
