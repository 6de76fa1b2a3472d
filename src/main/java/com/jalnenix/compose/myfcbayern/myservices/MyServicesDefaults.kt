package com.jalnenix.compose.myfcbayern.myservices

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

object MyServicesDefaults {

    /**
     * The Int overload is a percentage of the shape's size. With the square aspect ratio, corners
     * are 8% of the side.
     */
    val shape = RoundedCornerShape(8)

    val aspectRatio = 1f

    @Composable
    fun myServicesColors(): MyServicesColors = defaultMyServicesColors(AppTheme.colorTheme)

    @Composable
    fun myServicesSizes(
        category: DeviceCategory = AppTheme.deviceCategory,
        titleFontSize: TextUnit = TextUnit.Unspecified,
        titleLineHeight: TextUnit = TextUnit.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        cardWidth: Dp = Dp.Unspecified,
        cardFontSize: TextUnit = TextUnit.Unspecified,
    ): MyServicesSizes = defaultMyServicesSizes(category)
        .copy(
            titleFontSize = titleFontSize,
            titleLineHeight = titleLineHeight,
            titleSpacing = titleSpacing,
            cardWidth = cardWidth,
            cardFontSize = cardFontSize
        )

    private fun defaultMyServicesColors(colorTheme: ColorTheme) = MyServicesColors(
        title = colorTheme.appColors.appBackgroundInverted,
        container = AppColor.globalRed,
        content =  Color.White,
    )

    private fun defaultMyServicesSizes(deviceCategory: DeviceCategory): MyServicesSizes {
        // Tablets scale text only. For example, the title grows from 24sp to 36sp, its line height
        // from 26sp to 39sp and the card text from 20sp to 30sp.
        val factor = if (deviceCategory.isTablet) 1.5f else 1f
        // The title spacing stays 16dp on every device. The card uses fixed widths instead of the
        // factor: 150dp on tablets, 120dp otherwise.
        return MyServicesSizes(
            titleFontSize = 24.sp * factor,
            titleLineHeight = 26.sp * factor,
            titleSpacing = 16.dp,
            cardWidth = (if (deviceCategory.isTablet) 150 else 120).dp,
            cardFontSize = 20.sp * factor,
        )
    }
}
