// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/** The general texts of the consent UI. */
@Serializable
data class UCGeneralLabels(
    val controllerId: String,
    val readMore: String,
)
