// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/** A service's consent: its current status and the decisions that led to it. */
@Serializable
data class UCConsent(
    val history: List<UCConsentHistory>,
    val status: Boolean,
)
