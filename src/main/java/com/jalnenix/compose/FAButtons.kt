/*
 * Draws a Material button with an upper-cased label. FAButtonColors supplies the background from
 * FATheme, and FAButton passes those colours and FATheme's label colour to the button.
 */
package com.jalnenix.compose

import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object FAButtons {
    @Composable
    fun FAButton(
        text: String,
        onClick: () -> Unit
    ) {
        val colors = FAButtonColors()
        Button(
            onClick = { onClick() },
            colors = colors
        ) {
            // Kotlin's uppercase() ignores the device locale, so "weiter" always becomes "WEITER".
            Text(text = text.uppercase(), color = FATheme.FAButtonText)
        }
    }

    @Composable
    fun FAButtonColors(): ButtonColors {
        // Only the enabled background is set; disabled and content colours come from
        // ButtonDefaults.
        return ButtonDefaults.buttonColors(backgroundColor = FATheme.FAButtonBack)
    }
}
