/*
 * Holds six text sizes for the title, body text and the buy and profile buttons, with a copy that
 * replaces only the sizes passed as specified values. Each argument is checked with isSpecified,
 * so an omitted or explicitly Unspecified argument keeps the current size.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * copy names its font size parameters titleTextSize and textTextSize rather than after the fields,
 * so named calls must use those names.
 */
@Immutable
class WelcomeSizes(
    val titleFontSize: TextUnit,
    val titleLineHeight: TextUnit,
    val textFontSize: TextUnit,
    val textLineHeight: TextUnit,
    val buyButtonFontSize: TextUnit,
    val profileButtonFontSize: TextUnit,
) {
    // Unspecified sizes keep the current value.
    fun copy(
        titleTextSize: TextUnit = TextUnit.Unspecified,
        titleLineHeight: TextUnit = TextUnit.Unspecified,
        textTextSize: TextUnit = TextUnit.Unspecified,
        textLineHeight: TextUnit = TextUnit.Unspecified,
        buyButtonFontSize: TextUnit = TextUnit.Unspecified,
        profileButtonFontSize: TextUnit = TextUnit.Unspecified,
    ): WelcomeSizes = WelcomeSizes(
        titleFontSize = if (titleTextSize.isSpecified) {
            // Example: copy(titleTextSize = 40.sp) on sizes 36/38/14/16/16/16 gives
            // 40/38/14/16/16/16.
            titleTextSize
        } else {
            this.titleFontSize
        },
        titleLineHeight = if (titleLineHeight.isSpecified) {
            titleLineHeight
        } else {
            this.titleLineHeight
        },
        textFontSize = if (textTextSize.isSpecified) {
            textTextSize
        } else {
            this.textFontSize
        },
        textLineHeight = if (textLineHeight.isSpecified) {
            textLineHeight
        } else {
            this.textLineHeight
        },
        buyButtonFontSize = if (buyButtonFontSize.isSpecified) {
            buyButtonFontSize
        } else {
            this.buyButtonFontSize
        },
        profileButtonFontSize = if (profileButtonFontSize.isSpecified) {
            profileButtonFontSize
        } else {
            // No field can be set to Unspecified through copy; only the constructor can hold such
            // a size.
            this.profileButtonFontSize
        },
    )
}
