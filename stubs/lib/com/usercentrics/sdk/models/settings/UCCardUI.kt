// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** A card of a tab: a category or a service, with its switch when it has one. */
data class UCCardUI(
    val id: String,
    val title: String,
    val shortDescription: String?,
    val mainSwitchSettings: UCSwitchSettingsUI?,
)
