/*
 * Styles a UCButton from a color customization: style applies fixed theme typography to the
 * button's inner text view, then sets the background and, when it parses, the text color.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue

import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.extensions.tryToParseColor
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCButtonThemeDelegate {

    /**
     * Resolved from ucTheme on first use, so creating the delegate does not read the theme.
     */
    private val theme: UCTheme by lazy { ucTheme }

    /*
     * Styles
     */

    private fun addBaseStyle(view: UCButton) {
        view.ucButtonText.isAllCaps = false
        view.ucButtonText.setTypeface(theme.fonts.font, Typeface.BOLD)
        view.ucButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)

        // letterSpacing exists only from API 21, so older devices keep their default spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.ucButtonText.letterSpacing = 0f
        }
    }

    fun style(view: UCButton, customization: UCCustomizationColorButton) {
        addBaseStyle(view)

        view.setBackgroundColor(customization.background)

        tryToParseColor(customization.text)?.let { textColor ->
            view.ucButtonText.setTextColor(textColor)
        }
    }
}
