// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.ccpa

import com.usercentrics.sdk.models.gdpr.UCLabels
import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCPoweredBy
import com.usercentrics.sdk.models.settings.UCLinks
import kotlinx.serialization.Serializable

/** The CCPA banner's settings. */
@Serializable
internal data class CCPAUISettings(
    val buttons: CCPAButtons,
    val firstLayer: CCPAFirstLayer,
    val labels: UCLabels,
    val language: UCLanguage,
    val links: UCLinks,
    val customization: UCCustomization,
    val isActive: Boolean,
    val poweredBy: UCPoweredBy,
    val button: UCButton,
    val secondLayer: CCPASecondLayer,
)
