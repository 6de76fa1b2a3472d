/*
 * Serializable pair of UCButton values for the categories and services tabs.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCButton
import kotlinx.serialization.Serializable

@Serializable
internal data class UCTabs(
    val categories: UCButton,
    val services: UCButton
)
