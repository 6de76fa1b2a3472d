// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** What the footer of a layer offers. */
internal class UCFooterSettings(
    val poweredBy: UCPoweredBy,
    val optOutToggle: UCLabel? = null,
    val optOutToggleInitialValue: Boolean = false,
    val acceptAll: UCFooterButton? = null,
    val denyAll: UCFooterButton? = null,
    val okButton: UCFooterButton? = null,
    val saveSettings: UCFooterButton? = null,
    val manageSettings: UCFooterButton? = null,
) {
    /** The GDPR footer: accept all, deny (when shown) and save. */
    constructor(
        powerBy: UCPoweredBy,
        buttonAcceptAll: UCFooterButton,
        buttonDeny: UCFooterButton?,
        buttonPreviousPrivacySettings: UCFooterButton,
        powerByColoredText: Boolean,
    ) : this(
        poweredBy = powerBy,
        acceptAll = buttonAcceptAll,
        denyAll = buttonDeny,
        saveSettings = buttonPreviousPrivacySettings,
    )

    /** The CCPA footer: save, and the opt-out switch in its current state. */
    constructor(
        poweredBy: UCPoweredBy,
        saveButton: UCFooterButton,
        ccpaOptOutButton: UCFooterEntry,
        ccpaOptedOut: Boolean,
    ) : this(
        poweredBy = poweredBy,
        optOutToggle = UCLabel(ccpaOptOutButton.label),
        optOutToggleInitialValue = ccpaOptedOut,
        saveSettings = saveButton,
    )
}

internal class UCFooterButton(
    val label: String,
    val customization: UCCustomizationColorButton? = null,
)
