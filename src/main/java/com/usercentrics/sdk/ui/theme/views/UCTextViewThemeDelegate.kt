/*
 * Applies theme fonts, sizes and colors to UCTextView instances for title, body, small, tiny, tab
 * and section text. Each method reads the lazily resolved theme. The tab methods aside, each
 * method also resets paintFlags, so repeated styling does not build up flags. styleTab installs a
 * color list driven by selection, and styleSelectedTab or styleUnselectedTab then only switch the
 * typeface weight.
 */
package com.usercentrics.sdk.ui.theme.views

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity

import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.theme.UCTheme

internal class UCTextViewThemeDelegate : UCTextViewTheme {

    private val theme: UCTheme by lazy { ucTheme }

    /*
     * Title
     */

    fun styleTitle(view: UCTextView) {
        view.setTypeface(theme.fonts.font, Typeface.BOLD)
        view.setTextColor(getColorCompat(view.context, R.color.ucTextDark))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.title)
        // Assigning rather than or-ing replaces all paint flags, which clears any underline left
        // by an earlier styleSmall call.
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    /*
     * Body
     */

    override fun styleBody(view: UCTextView, bold: Boolean, brandColor: Boolean) {
        if (bold) view.setTypeface(theme.fonts.font, Typeface.BOLD) else view.typeface = theme.fonts.font
        // The brand color comes from the theme palette as a color int; otherwise the dark text
        // color resource is resolved through the view's context.
        val textColor = if (brandColor) theme.colorPalette.base else getColorCompat(view.context, R.color.ucTextDark)
        view.setTextColor(textColor)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    /*
     * Small
     */

    override fun styleSmall(view: UCTextView, underline: Boolean, bold: Boolean, gray: Boolean) {
        if (bold) view.setTypeface(theme.fonts.font, Typeface.BOLD) else view.typeface = theme.fonts.font
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.small)
        val textColor = if (gray) getColorCompat(view.context, R.color.ucTextDarkGray) else getColorCompat(view.context, R.color.ucTextDark)
        view.setTextColor(textColor)
        // Underline is added only on request; otherwise the flags go back to anti-aliasing alone.
        view.paintFlags = if (underline) Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG else Paint.ANTI_ALIAS_FLAG
    }

    /*
     * Tiny
     */

    fun styleTiny(view: UCTextView) {
        view.typeface = theme.fonts.font
        view.setTextColor(getColorCompat(view.context, R.color.ucTextDark))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.tiny)
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    fun styleTab(view: UCTextView) {
        // A negative attribute matches the not-selected state, and ColorStateList uses the first
        // matching entry, so a selected tab gets the brand color and any other tab gets dark text.
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected))
        val colors = intArrayOf(theme.colorPalette.base, getColorCompat(view.context, R.color.ucTextDark))
        val tabTextColor = ColorStateList(states, colors)
        view.apply {
            isAllCaps = false
            gravity = Gravity.CENTER_HORIZONTAL
            typeface = theme.fonts.font
            setTextColor(tabTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
        }
    }

    /**
     * Changes only the typeface and keeps the size and color list applied by styleTab.
     */
    fun styleSelectedTab(view: UCTextView) {
        view.setTypeface(theme.fonts.font, Typeface.BOLD)
    }

    fun styleUnselectedTab(view: UCTextView) {
        view.typeface = theme.fonts.font
    }

    fun styleSectionTitle(view: UCTextView) {
        view.setTypeface(theme.fonts.font, Typeface.BOLD)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fonts.sizes.body)
        view.setTextColor(getColorCompat(view.context, R.color.ucTextDark))
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }
}
