// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCategory(
    val categoryDescription: String,
    val isEssential: Boolean,
    val isHidden: Boolean,
    val label: String,
    var services: List<UCService>,
    val slug: String,
)
