// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.ui

import android.graphics.Typeface
import com.usercentrics.sdk.UCImage

/** How the predefined consent UI looks: an own font, an own logo, a close button. */
class PredefinedUISettings(
    private val customFont: Typeface? = null,
    private val customLogo: UCImage? = null,
    private val showCloseButton: Boolean = false,
) {
    fun getCustomFont(): Typeface? = customFont

    fun getCustomLogo(): UCImage? = customLogo

    fun getShowCloseButton(): Boolean = showCloseButton
}
