/*
 * Supplies countdown colors and text sizes to composables. Colors follow the current
 * AppTheme.colorTheme, while sizes start from one fixed default that the overloads copy with
 * overrides.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

object CountdownDefaults {

    /**
     * One shared instance: countdownSizes() returns it as is, and the overload builds changed
     * values through copy.
     */
    private val defaultCountdownSizes = CountdownSizes(
        time = 22.sp,
        unit = 16.sp,
    )

    @Composable
    fun countdownColors(): CountdownColors {
        return getDefaultCountdownColors(AppTheme.colorTheme)
    }

    @Composable
    fun countdownColors(
        textColor: Color = Color.Unspecified,
        labelColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Unspecified,
    ): CountdownColors {
        // Maps textColor to time, labelColor to unit and backgroundColor to circle, so all three
        // theme colors are replaced by the arguments.
        return countdownColors().copy(
            time = textColor,
            unit = labelColor,
            circle = backgroundColor
        )
    }

    @Composable
    private fun getDefaultCountdownColors(colorTheme: ColorTheme): CountdownColors {
        return CountdownColors(
            time = Color.White,
            unit = Color.White,
            circle = when (colorTheme) {
                ColorTheme.LightMode -> Color(0xFFC2CDDC)
                ColorTheme.DarkMode -> Color(0x80FFFFFF)
                ColorTheme.CustomTransparent -> Color(0x80FFFFFF)
            },
        )
    }

    @Composable
    fun countdownSizes(): CountdownSizes {
        return defaultCountdownSizes
    }

    @Composable
    fun countdownSizes(
        time: TextUnit = defaultCountdownSizes.time,
        unit: TextUnit = defaultCountdownSizes.unit,
    ): CountdownSizes {
        // Omitted arguments keep the defaults, e.g. countdownSizes(time = 30.sp) gives time 30.sp
        // and unit 16.sp.
        return countdownSizes().copy(
            time = time,
            unit = unit
        )
    }
}
