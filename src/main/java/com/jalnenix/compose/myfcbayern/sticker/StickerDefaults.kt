/*
 * Supplies the sticker UI's default font sizes and colors through two composable getters.
 * cbFontSizes returns fixed sizes, while cbColors reads AppTheme.colorTheme and maps it through
 * when branches. Fontsizes and CbColors are plain holders marked @Immutable, which tells Compose
 * their properties never change after construction.
 */
package com.jalnenix.compose.myfcbayern.sticker

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

object StickerDefaults {
    private val minHeight = 200.dp

    private val cornerShape = RoundedCornerShape(4.dp)

    @Composable
    fun cbFontSizes(): Fontsizes {
        return getDefaultCbSizes()
    }

    @Composable
    fun cbColors(): CbColors {
        return getDefaultCbColors(AppTheme.colorTheme)
    }

    private fun getDefaultCbSizes() = Fontsizes(
        title = 35.sp,
        text = 20.sp
    )

    @Immutable
    class Fontsizes(
        val title: TextUnit,
        private val text: TextUnit
    ) {
        companion object
    }

    /**
     * Each when covers LightMode, DarkMode and CustomTransparent with no else branch, so adding a
     * ColorTheme value stops this from compiling until it is handled.
     */
    private fun getDefaultCbColors(theme: ColorTheme): CbColors {
        val bgColor = when (theme) {
            ColorTheme.LightMode -> Color(0xFFED0037)
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFFED0037)
        }
        // Only the subject color differs by theme: black in LightMode, white in the other two.
        val subjectColor = when (theme) {
            ColorTheme.LightMode -> Color.Black
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.White
        }

        val textColor = when (theme) {
            ColorTheme.LightMode -> Color.White
            ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color.White
        }

        return CbColors(
            backgroundColor = bgColor,
            subject = subjectColor,
            text = textColor
        )
    }

    @Immutable
    class CbColors(
        val backgroundColor: Color,
        val subject: Color,
        private val text: Color
    ) {
        companion object
    }
}
