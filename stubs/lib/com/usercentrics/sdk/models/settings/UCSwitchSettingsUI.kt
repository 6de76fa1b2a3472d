// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** The switch of a service, showing its consent; an essential service's switch can't be turned. */
data class UCSwitchSettingsUI(
    val id: String,
    val label: String,
    val disabled: Boolean,
    val currentValue: Boolean,
) {
    constructor(service: UCService) : this(
        id = ServicesIdStrategy.id(service),
        label = service.name,
        disabled = service.isEssential,
        currentValue = service.consent.status,
    )
}
