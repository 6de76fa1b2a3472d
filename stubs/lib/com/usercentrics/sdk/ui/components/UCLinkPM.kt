// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.ui.components

/** A link as the UI shows it. */
internal class UCLinkPM(
    val label: String,
    val onClick: () -> Unit,
    val style: UCLinkStyle,
)

internal enum class UCLinkStyle {
    SMALL,
    NORMAL,
    NORMAL_ACCENT,
}
