// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/** The languages a setting offers and the one in use. */
@Serializable
data class UCLanguage(
    val available: List<String>,
    val selected: String,
)
