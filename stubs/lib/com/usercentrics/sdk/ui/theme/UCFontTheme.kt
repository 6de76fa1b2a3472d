// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.ui.theme

import android.graphics.Typeface
import com.usercentrics.sdk.models.settings.UCCustomizationFont

/** The typeface of the consent UI and its text sizes in sp, from the setting's body size. */
class UCFontTheme(
    val font: Typeface = Typeface.DEFAULT,
    val sizes: UCFontSizes = UCFontSizes(),
) {
    companion object {
        fun create(font: UCCustomizationFont, typeface: Typeface?): UCFontTheme =
            UCFontTheme(
                font = typeface ?: Typeface.DEFAULT,
                sizes = UCFontSizes(body = font.size.toFloat()),
            )
    }
}

class UCFontSizes(val body: Float = 14f) {
    val title: Float get() = body + 6f
    val small: Float get() = body - 2f
    val tiny: Float get() = body - 4f
}
