/*
 * Builds the default shape, colors and text and icon sizes for info cards from the app's color
 * theme, a significance level, the device category and the screen density. Each public function
 * starts from a private factory's defaults, and the longer overloads then replace selected fields
 * through copy. Sizes scale with density relative to 440 dpi, are enlarged on tablets, and tablets
 * also get more columns.
 */
package de.dradatec.miasanmia.ui.contentblocks.infocards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

object InfoCardsDefaults {

    val shape = RoundedCornerShape(10.dp)

    /**
     * Reads the current colorTheme from AppTheme, so the result follows theme changes during
     * composition.
     */
    @Composable
    fun infoCardsColors(
        significanceLevel: SignificanceLevel
    ): InfoCardsColors = defaultInfoCardsColors(AppTheme.colorTheme, significanceLevel)

    /**
     * A call passing only significanceLevel resolves to the overload above, because Kotlin prefers
     * the candidate that needs no default arguments.
     */
    @Composable
    fun infoCardsColors(
        significanceLevel: SignificanceLevel,
        cardColor: Color = Color.Unspecified,
        textColor: Color = Color.Unspecified
    ): InfoCardsColors =
        infoCardsColors(significanceLevel).copy(container = cardColor, content = textColor)

    /**
     * The defaults read AppTheme.deviceCategory and the device's densityDpi at composition time,
     * so callers normally pass nothing.
     */
    @Composable
    fun infoCardsSizes(
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        pixelDensity: Int = LocalContext.current.resources.displayMetrics.densityDpi
    ): InfoCardsSizes = defaultInfoCardsSizes(deviceCategory, pixelDensity)

    /**
     * maxLines is passed on as columns and heightFixed as the icon size.
     */
    @Composable
    fun infoCardsSizes(
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        pixelDensity: Int = LocalContext.current.resources.displayMetrics.densityDpi,
        maxLines: Int? = null,
        elTypeSizeBase: TextUnit = TextUnit.Unspecified,
        elTypeSizeUnderlined: TextUnit = TextUnit.Unspecified,
        elTypeLineHeight: TextUnit = TextUnit.Unspecified,
        elementSizeIcon: TextUnit = TextUnit.Unspecified,
        heightFixed: Dp = Dp.Unspecified
    ): InfoCardsSizes =
        infoCardsSizes(deviceCategory, pixelDensity).copy(
            columns = maxLines,
            textFontSize = elTypeSizeBase,
            cardTitleFontSize = elTypeSizeUnderlined,
            textLineHeight = elTypeLineHeight,
            titleFontSize = elementSizeIcon,
            icon = heightFixed
        )

    /**
     * Title, text and content all use appBackgroundInverted, so only the container color depends
     * on significanceLevel and theme.
     */
    private fun defaultInfoCardsColors(
        colorTheme: ColorTheme,
        significanceLevel: SignificanceLevel
    ) = InfoCardsColors(
        title = colorTheme.appColors.appBackgroundInverted,
        text = colorTheme.appColors.appBackgroundInverted,
        container = when(significanceLevel){
            // Low significance gets no fill, so the card shows whatever lies behind it.
            SignificanceLevel.Low -> Color.Transparent
            SignificanceLevel.Medium,
            SignificanceLevel.High -> {
                // Medium and High share one fill, which is chosen by theme alone.
                when(colorTheme){
                    // DarkMode and CustomTransparent share the same fixed color, and LightMode
                    // uses white.
                    ColorTheme.DarkMode,
                    ColorTheme.CustomTransparent -> Color(0xFF252525)
                    ColorTheme.LightMode -> Color.White
                }
            }
        },
        content = colorTheme.appColors.appBackgroundInverted
    )

    private fun defaultInfoCardsSizes(
        deviceCategory: DeviceCategory,
        density: Int
    ): InfoCardsSizes {

        // Scales relative to a 440 dpi screen, enlarged further on tablets
        val mainSizeMultiplier = density.toFloat() / 440f * when(deviceCategory){
            DeviceCategory.Phone -> 1.15f
            DeviceCategory.TabletPortrait -> 1.45f
            DeviceCategory.TabletLandscape -> 1.55f
        }

        // Column count follows the device category only: 1 on phones, 2 in tablet portrait and 3
        // in tablet landscape.
        val columns = when(deviceCategory){
            DeviceCategory.Phone -> 1
            DeviceCategory.TabletPortrait -> 2
            DeviceCategory.TabletLandscape -> 3
        }

        // On a 440 dpi phone the multiplier is 1.15, giving 27.6, 29.9 and 41.4 sp.
        val sizeDefault = 24 * mainSizeMultiplier
        val sizeUnderlined = 26 * mainSizeMultiplier
        val sizeHeadline = 36 * mainSizeMultiplier
        // Each derived line height adds letterSpacing × 4, which is 4 sp above its font size.
        val letterSpacing = 1
        // Added to the default text size and applied in sp: 27.6 + 5 × 1.15 gives 33.35 sp on a
        // 440 dpi phone.
        val elTypeLineHeight = sizeDefault + mainSizeMultiplier * 5

        // This works out to the same value as sizeDefault.
        val sizeTextFooterBase = 24 * mainSizeMultiplier
        // The price size is a fixed 32 sp and is not scaled by density or device.
        val sizeTextFooterSmall = 32
        // The icon size depends only on the device category: 60, 75 or 87 dp, with no density
        // scaling.
        val sizeTextMore = 60 * when (deviceCategory){
            DeviceCategory.Phone -> 1.0f
            DeviceCategory.TabletPortrait -> 1.25f
            DeviceCategory.TabletLandscape -> 1.45f
        }

        // Card description sizes scale with the multiplier, for example 11 × 1.15 = 12.65 sp on a
        // 440 dpi phone. Promotion prices stay at a fixed 16/18 sp.
        return InfoCardsSizes(
            columns = columns,
            titleFontSize = sizeHeadline.sp,
            titleLineHeight = (sizeHeadline + letterSpacing * 4).sp,
            textFontSize = sizeDefault.sp,
            textLineHeight = elTypeLineHeight.sp,
            cardTitleFontSize = sizeUnderlined.sp,
            cardTitleLineHeight = (sizeUnderlined + letterSpacing * 4).sp,
            cardTextFontSize = sizeTextFooterBase.sp,
            cardTextLineHeight = (sizeTextFooterBase + letterSpacing * 4).sp,
            cardDescriptionFontSize = (11 * mainSizeMultiplier).sp,
            cardDescriptionLineHeight = (13 * mainSizeMultiplier).sp,
            cardPriceFontSize = sizeTextFooterSmall.sp,
            cardPriceLineHeight = (sizeTextFooterSmall + 2).sp,
            cardPricePromotionFontSize = 16.sp,
            cardPricePromotionLineHeight = 18.sp,
            icon = sizeTextMore.dp,
        )
    }
}
