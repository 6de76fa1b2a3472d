/*
 * Renders a string as one Material 3 text with a fixed sans-serif 14 sp style whose color comes
 * from AppColor.defaultFontColor.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

/**
 * The only parameter is the text, so callers cannot change the size, weight, alignment or color
 * here.
 */
@Composable
fun TextDefaultArena(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = AppColor.defaultFontColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = TextUnit.Unspecified,
            textDecoration = TextDecoration.None,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    )
}
