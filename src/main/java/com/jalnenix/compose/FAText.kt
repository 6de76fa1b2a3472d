/*
 * Draws a centred header of at most two lines. It uses an FCSans semibold 24sp style built by a
 * private helper.
 */
package com.jalnenix.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object FAText {

    @Composable
    fun FAHeaderLeitbild(
        text: String
    ) {
        // The explicit white colour takes precedence over the style's FATextDark colour.
        Text(
            text = text,
            color = Color.White,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = HeaderLeitbildFontStyle()
        )
    }

    /**
     * Builds a fresh TextStyle on each call. Any colour set here is overridden by the caller's
     * explicit colour.
     */
    private fun HeaderLeitbildFontStyle(): TextStyle {
        return TextStyle(
            fontFamily = FATheme.FCSans,
            fontWeight = FontWeight.W600,
            fontSize = 24.sp,
            color = FATheme.FATextDark
        )
    }
}
