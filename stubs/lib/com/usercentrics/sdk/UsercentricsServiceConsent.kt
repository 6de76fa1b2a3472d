// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry):
// the stored consent of one service.
package com.usercentrics.sdk

import com.usercentrics.sdk.models.settings.UsercentricsConsentType

data class UsercentricsServiceConsent(
    val templateId: String,
    val status: Boolean,
    val dataProcessor: String = templateId,
    val type: UsercentricsConsentType? = null,
    val version: String = "",
    val isEssential: Boolean = false,
)
