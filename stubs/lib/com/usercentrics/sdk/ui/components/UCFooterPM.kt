// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.models.settings.UCCustomizationColorButton

/** The footer as the UI shows it: the provider link, rows of buttons, the opt-out switch. */
internal class UCFooterPM(
    val provider: UCProviderLinkPM?,
    val buttons: List<List<UCFooterButtonPM>>,
    val optOutSwitch: UCFooterSwitchPM?,
)

internal class UCFooterButtonPM(
    val label: String,
    val onClick: () -> Unit,
    val customization: UCCustomizationColorButton?,
)

internal class UCFooterSwitchPM(
    val label: String,
    val onChange: (Boolean) -> Unit,
    val isActive: Boolean,
)

internal class UCProviderLinkPM(
    val text: String,
    val onClick: () -> Unit,
)
