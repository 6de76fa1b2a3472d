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
)

internal class UCFooterButton(
    val label: String,
    val customization: UCCustomizationColorButton? = null,
)
