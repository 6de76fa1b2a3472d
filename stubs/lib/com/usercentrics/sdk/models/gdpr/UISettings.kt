// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCButton
import com.usercentrics.sdk.models.settings.UCCustomization
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCLinks
import com.usercentrics.sdk.models.settings.UCPoweredBy
import kotlinx.serialization.Serializable

/** The GDPR banner's settings: look, language, links and texts. */
@Serializable
internal data class UISettings(
    val customization: UCCustomization,
    val language: UCLanguage,
    val labels: UCLabels,
    val links: UCLinks,
    val poweredBy: UCPoweredBy,
    val secondLayer: UCSecondLayer,
    val refuseAllThirdPartyServices: Boolean,
    val mobileDescriptionButton: UCButton,
    val buttons: UCButtons,
    val firstLayer: UCFirstLayer,
)
