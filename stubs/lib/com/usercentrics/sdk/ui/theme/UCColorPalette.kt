// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.ui.theme

import android.graphics.Color
import com.usercentrics.sdk.models.settings.UCCustomizationColor
import com.usercentrics.sdk.ui.extensions.tryToParseColor

/** The colours of the consent UI; [base] is the setting's primary colour. */
class UCColorPalette(
    val base: Int = Color.parseColor(DEFAULT_PRIMARY),
) {
    companion object {
        private const val DEFAULT_PRIMARY = "#0045A5"

        fun createPalette(color: UCCustomizationColor): UCColorPalette =
            UCColorPalette(base = tryToParseColor(color.primary) ?: Color.parseColor(DEFAULT_PRIMARY))
    }
}
