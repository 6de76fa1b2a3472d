/*
 * Supplies the fact box table's default shape, colors and text styles, chosen from the current
 * color theme. The public composables read the theme from AppTheme and build defaults through the
 * private builders. They then apply the caller's overrides through each type's copy.
 */
package de.dradatec.miasanmia.ui.contentblocks.factboxtable

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

object FactBoxTableDefaults {
  val shape = RoundedCornerShape(10.dp)

          @Composable
  fun factBoxTableColors(): FactBoxTableColors = defaultFactBoxTableColors(AppTheme.colorTheme)

  @Composable
  fun factBoxTableColors(
    divider: Color = Color.Unspecified,
    background: Color = Color.Unspecified,
  ): FactBoxTableColors {
    // Unspecified arguments fall back to the theme defaults through takeOrElse inside copy. A call
    // passing only background keeps the default divider color.
    return factBoxTableColors().copy(divider = divider, background = background)
  }

          @Composable
  fun factBoxTableTextStyles(
    theme: ColorTheme = AppTheme.colorTheme,
    category: DeviceCategory = AppTheme.deviceCategory,
    headingStyle: TextStyle = TextStyle.Default,
    titleStyle: TextStyle = TextStyle.Default,
    textStyle: TextStyle = TextStyle.Default,
    linkStyle: TextStyle = TextStyle.Default,
  ): FactBoxTableTextStyles {
    // headingStyle fills the title slot and titleStyle fills the header slot, so parameter names
    // do not match the fields they set.
    return defaultFactBoxTableTextStyles(theme, category).copy(
      title = headingStyle,
      header = titleStyle,
      entry = textStyle,
      linkEntry = linkStyle,
    )
  }

  private fun defaultFactBoxTableColors(colorTheme: ColorTheme): FactBoxTableColors {
    return FactBoxTableColors(
      divider = Color(0xFFCCCCCC),
      background = when (colorTheme) {
        ColorTheme.LightMode -> Color.White
        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF0F0F0F)
      },
    )
  }

  private fun defaultFactBoxTableTextStyles(
    colorTheme: ColorTheme,
    deviceCategory: DeviceCategory,
  ): FactBoxTableTextStyles {
    // Title, header and entry take their color from the theme's inverted background; linkEntry
    // keeps a fixed color and is underlined. All four use fcSansFamily. Line height scales with
    // font size: 24.sp * 1.5 gives 36.sp for the title, and 14.sp * 1.2 gives 16.8.sp for the
    // other three.
    return FactBoxTableTextStyles(
      title = TextStyle(
        color = colorTheme.appColors.appBackgroundInverted,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fcSansFamily,
        lineHeight = 24.sp * 1.5,
      ),
      header = TextStyle(
        color = colorTheme.appColors.appBackgroundInverted,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fcSansFamily,
        lineHeight = 14.sp * 1.2,
      ),
      entry = TextStyle(
        color = colorTheme.appColors.appBackgroundInverted,
        fontSize = 14.sp,
        fontFamily = fcSansFamily,
        lineHeight = 14.sp * 1.2,
      ),
      linkEntry = TextStyle(
        color = Color(0xFF396AF6),
        fontSize = 14.sp,
        fontFamily = fcSansFamily,
        textDecoration = TextDecoration.Underline,
        lineHeight = 14.sp * 1.2,
      ),
    )
  }
}
