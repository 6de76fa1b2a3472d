/*
 * Serializable model of second-layer settings; only tabs is readable from outside, and both hide
 * flags may be null.
 */
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

@Serializable
internal data class UCSecondLayer(
    private val layerDescription: String,
    private val isOverlayEnabled: Boolean,
    val tabs: UCTabs,
    private val title: String,
    private val hideButtonDeny: Boolean?,
    private val hideLanguageSwitch: Boolean?
)
