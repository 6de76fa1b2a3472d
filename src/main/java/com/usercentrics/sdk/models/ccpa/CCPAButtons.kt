/*
 * Groups CCPA button labels and settings for decoding with kotlinx.serialization.
 */
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

/**
 * Private showSecondLayer is still read and written by the generated serializer.
 */
@Serializable
internal data class CCPAButtons(
    val save: UCLabel,
    private val showSecondLayer: UCButton,
    val optOutNotice: UCLabel
)
