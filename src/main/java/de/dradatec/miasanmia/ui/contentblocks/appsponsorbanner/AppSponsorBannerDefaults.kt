/*
 * Builds the banner's text styles from the current color theme and device category, then applies
 * the caller's TextStyle through copy.
 */
package de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

object AppSponsorBannerDefaults {

  /** Creates a [AppSponsorBannerTextStyles] for AppSponsorBanner depending on the current theme. */
  @Composable
  fun appSponsorBannerStyles(
    theme: ColorTheme = AppTheme.colorTheme,
    category: DeviceCategory = AppTheme.deviceCategory,
    style: TextStyle = TextStyle.Default,
  ): AppSponsorBannerTextStyles {
    // Unless the caller passes them, theme and category are read from AppTheme at the point of the
    // call.
    return defaultAppSponsorBannerTextStyles(theme, category).copy(style)
  }

  /**
   * The ad marker takes the theme's inverted app background color, a 14 sp sans font and a line
   * height of 14 × 1.2 = 16.8 sp.
   */
  private fun defaultAppSponsorBannerTextStyles(
    colorTheme: ColorTheme,
    deviceCategory: DeviceCategory,
  ) = AppSponsorBannerTextStyles(
    adMarker = TextStyle(
      color = colorTheme.appColors.appBackgroundInverted,
      fontSize = 14.sp,
      fontFamily = fcSansFamily,
      lineHeight = 14.sp * 1.2f,
    ),
  )
}
