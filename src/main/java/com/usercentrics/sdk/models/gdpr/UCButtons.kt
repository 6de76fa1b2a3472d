package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCLabel
import kotlinx.serialization.Serializable

/**
 * The GDPR banner's buttons.
 */
@Serializable
internal data class UCButtons(
    val acceptAll: UCLabel,
    val denyAll: UCButton,
    val save: UCLabel,
    val moreOptions: UCButton,
)
