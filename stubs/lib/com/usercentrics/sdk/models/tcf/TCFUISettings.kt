// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.tcf

import com.usercentrics.sdk.models.settings.UCLanguage
import kotlinx.serialization.Serializable

/** The TCF banner's settings: its language and texts. */
@Serializable
data class TCFUISettings(
    val language: UCLanguage,
    val labels: TCFLabels,
)
