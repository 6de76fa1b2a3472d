/*
 * Styles Android views from a color palette and fonts. Progress bars, tab layouts and toggles are
 * tinted directly from the palette's base color, while buttons and text views are handed to
 * delegate objects. The companion object holds a shared instance, and createTheme builds a new
 * theme from view settings and an optional typeface.
 */
package com.usercentrics.sdk.ui.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.widget.ProgressBar
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.models.settings.UCCustomizationColorButton
import com.usercentrics.sdk.models.settings.UCViewSettings
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.extensions.withAlpha
import com.usercentrics.sdk.ui.theme.views.UCButtonThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCImageViewThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewThemeDelegate

class UCTheme(
    val colorPalette: UCColorPalette = UCColorPalette(),
    val fonts: UCFontTheme = UCFontTheme()
) : UCTextViewTheme {

    // Text Views
    private val textViewDelegate = UCTextViewThemeDelegate()

    // ImageViews
    private val imageViewDelegate = UCImageViewThemeDelegate()

    // Buttons
    private val buttonDelegate = UCButtonThemeDelegate()

    fun styleProgressBar(view: ProgressBar) {
        // The safe call skips tinting when the bar has no indeterminate drawable; SRC_IN keeps the
        // drawable's shape and replaces its color with the base color.
        view.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(colorPalette.base, PorterDuff.Mode.SRC_IN)
    }

    fun styleTabLayout(view: TabLayout) {
        view.setSelectedTabIndicatorColor(colorPalette.base)
    }

    fun styleToggle(view: UCToggle) {
        // ColorStateList uses the first state set that matches, so order matters. A disabled
        // toggle gets the base color at 35% alpha even when checked. An enabled, checked toggle
        // gets the full base color. The empty set matches every other case and gives the
        // not-checked track color.
        view.trackTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_checked), intArrayOf()
            ),
            intArrayOf(
                withAlpha(colorPalette.base, 0.35f),
                colorPalette.base,
                view.context.getColorCompat(R.color.ucSwitchTrackNotChecked)
            )
        )
        // The thumb is white while disabled; the empty state set gives the ucSwitchThumb color in
        // all other states.
        view.thumbTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(Color.WHITE, view.context.getColorCompat(R.color.ucSwitchThumb))
        )
        view.background = null
    }

    fun style(view: UCButton, customization: UCCustomizationColorButton) {
        buttonDelegate.style(view, customization)
    }

    /**
     * This override from UCTextViewTheme, like the other text styles below, is forwarded to the
     * text view delegate.
     */
    override fun styleBody(view: UCTextView, bold: Boolean, brandColor: Boolean) {
        textViewDelegate.styleBody(view, bold, brandColor)
    }

    fun styleSectionTitle(view: UCTextView) {
        textViewDelegate.styleSectionTitle(view)
    }

    fun styleSelectedTab(view: UCTextView) {
        textViewDelegate.styleSelectedTab(view)
    }

    override fun styleSmall(view: UCTextView, underline: Boolean, bold: Boolean, gray: Boolean) {
        textViewDelegate.styleSmall(view, underline, bold, gray)
    }

    fun styleTab(view: UCTextView) {
        textViewDelegate.styleTab(view)
    }

    fun styleTiny(view: UCTextView) {
        textViewDelegate.styleTiny(view)
    }

    fun styleTitle(view: UCTextView) {
        textViewDelegate.styleTitle(view)
    }

    fun styleUnselectedTab(view: UCTextView) {
        textViewDelegate.styleUnselectedTab(view)
    }

    companion object {
        /**
         * This shared theme is mutable and starts with the default palette and fonts until it is
         * replaced, for example by the result of createTheme.
         */
        var instance: UCTheme = UCTheme()

        /**
         * Palette and fonts come from the settings' customization block, and the typeface, which
         * may be null, is passed through to UCFontTheme.create.
         */
        internal fun createTheme(uiSettings: UCViewSettings, typeface: Typeface?): UCTheme {
            return UCTheme(
                colorPalette = UCColorPalette.createPalette(uiSettings.customization.color),
                fonts = UCFontTheme.create(uiSettings.customization.font, typeface)
            )
        }
    }
}
