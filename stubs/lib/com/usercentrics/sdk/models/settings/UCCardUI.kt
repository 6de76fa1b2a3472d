// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** A card of a tab: a category or a service, with its switch when it has one, and its body. */
data class UCCardUI(
    val id: String,
    val title: String,
    val shortDescription: String?,
    val mainSwitchSettings: UCSwitchSettingsUI?,
    val content: UCCardContent? = null,
) {
    /** A category's card: its slug and label, with infoText as its description. */
    constructor(
        model: UCCategory,
        mainSwitchSettings: UCSwitchSettingsUI? = null,
        content: UCCardContent?,
        infoText: String? = null,
    ) : this(
        id = model.slug,
        title = model.label,
        shortDescription = infoText,
        mainSwitchSettings = mainSwitchSettings,
        content = content,
    )

    /** A service's card: its id and name, with infoText as its description. */
    constructor(
        model: UCService,
        mainSwitchSettings: UCSwitchSettingsUI? = null,
        content: UCCardContent?,
        infoText: String? = null,
    ) : this(
        id = ServicesIdStrategy.id(model),
        title = model.name,
        shortDescription = infoText,
        mainSwitchSettings = mainSwitchSettings,
        content = content,
    )
}
