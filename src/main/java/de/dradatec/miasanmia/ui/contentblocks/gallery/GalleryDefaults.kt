/*
 * Supplies the gallery's default corner shape, spacing, colors and text styles, taking colors from
 * the current AppTheme. Each public composable first builds the theme-based defaults in a private
 * helper and then applies its arguments through copy. For colors, GalleryColors.copy keeps the
 * theme's default text color when the tint is Color.Unspecified. For text styles, the two style
 * arguments are handed to GalleryTextStyles.copy as title and more.
 */
package de.dradatec.miasanmia.ui.contentblocks.gallery

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

object GalleryDefaults {
  /**
   * Rounded corners of 10 dp on every side.
   */
  val shape = RoundedCornerShape(10.dp)
  val spacing = 16.dp

  @Composable
  fun galleryTextStyles(
      theme: ColorTheme = AppTheme.colorTheme,
      category: DeviceCategory = AppTheme.deviceCategory,
      headlineText: TextStyle = TextStyle.Default,
      galleryHeadlineText: TextStyle = TextStyle.Default,
  ): GalleryTextStyles =
      defaultGalleryTextStyles(theme, category)
          .copy(
              title = headlineText,
              more = galleryHeadlineText,
          )

  @Composable
  fun galleryColors(): GalleryColors =
      defaultGalleryColors(
          colorTheme = AppTheme.colorTheme,
      )

  /**
   * A call without arguments resolves to the parameterless overload above, so this one runs only
   * when a tint is passed. An unspecified tint leaves the theme's text color in place.
   */
  @Composable
  fun galleryColors(
      tintColor: Color = Color.Unspecified,
  ): GalleryColors =
      galleryColors()
          .copy(tintColor)

  /**
   * The text color follows the theme's defaultText color.
   */
  private fun defaultGalleryColors(colorTheme: ColorTheme) =
      GalleryColors(text = colorTheme.appColors.defaultText)

  private fun defaultGalleryTextStyles(
      colorTheme: ColorTheme,
      deviceCategory: DeviceCategory,
  ): GalleryTextStyles {
    // Line heights below are 1.5 times these sizes: 24 sp gives 36 sp and 18 sp gives 27 sp.
    val headlineFontSize = 24.sp
    val galleryHeadlineFontSize = 18.sp
    // title is bold and takes the theme's inverted background color; more is semi-bold and always
    // white, whatever the theme.
    return GalleryTextStyles(
        title =
            TextStyle(
                color = colorTheme.appColors.appBackgroundInverted,
                fontSize = headlineFontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = headlineFontSize * 1.5f,
            ),
        more =
            TextStyle(
                color = Color.White,
                fontSize = galleryHeadlineFontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = fcSansFamily,
                lineHeight = galleryHeadlineFontSize * 1.5f,
                letterSpacing = 0.1.sp
            ),
    )
  }
}
