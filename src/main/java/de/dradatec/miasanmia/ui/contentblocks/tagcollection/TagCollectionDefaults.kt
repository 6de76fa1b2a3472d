package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

/**
 * Central configuration of [TagCollection] colors and sizes.
 */
object TagCollectionDefaults {

    /**
     * Shape of a tag collection chip container.
     */
    val shape: RoundedCornerShape = RoundedCornerShape(10.dp)

    /**
     * Creates a [TagCollectionColors] for the current app color theme.
     */
    @Composable
    fun tagCollectionColors(): TagCollectionColors {
        // The composable marker is needed because AppTheme.colorTheme is read from the
        // composition, so this is only callable inside composition.
        return defaultTagCollectionColors(
            colorTheme = AppTheme.colorTheme
        )
    }

    /**
     * Creates a [TagCollectionColors] with specified parameters and defaults from the
     * current app theme.
     */
    @Suppress("KotlinConstantConditions")
    @Composable
    fun tagCollectionColors(
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified
    ): TagCollectionColors {
        // Every argument goes to copy, including Color.Unspecified defaults; whether those keep
        // the theme value depends on TagCollectionColors.copy.
        return tagCollectionColors().copy(
            title = backgroundColor,
            tag = contentColor
        )
    }

    /**
     * Creates a [TagCollectionSizes] for the current device category.
     */
    @Composable
    fun tagCollectionSizes(): TagCollectionSizes {
        return defaultTagCollectionSizes(
            deviceCategory = AppTheme.deviceCategory
        )
    }

    /**
     * Creates a [TagCollectionSizes] with specified parameters and defaults from the
     * current device category.
     */
    @Suppress("KotlinConstantConditions")
    @Composable
    fun tagCollectionSizes(
        width: Dp = Dp.Unspecified,
        titleFontSize: TextUnit = TextUnit.Unspecified,
        titleLineHeight: TextUnit = TextUnit.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        cardTextSize: TextUnit = TextUnit.Unspecified,
        cardLineHeight: TextUnit = TextUnit.Unspecified
    ): TagCollectionSizes {
        // Unspecified arguments fall back to the device defaults in copy, so
        // tagCollectionSizes(width = 160.dp) on a phone gives width 160dp with cardTextSize still
        // 16sp.
        return tagCollectionSizes().copy(
            width = width,
            titleFontSize = titleFontSize,
            titleLineHeight = titleLineHeight,
            titleSpacing = titleSpacing,
            cardTextSize = cardTextSize,
            cardLineHeight = cardLineHeight
        )
    }

    /**
     * Creates a [TagCollectionColors] that represents the default tag collection colors
     * used in an [TagCollection].
     */
    private fun defaultTagCollectionColors(
        colorTheme: ColorTheme
    ): TagCollectionColors {
        // Only the title follows colorTheme; the tag text is White for every theme.
        val appColors = colorTheme.appColors
        return TagCollectionColors(
            title = appColors.appBackgroundInverted,
            tag = Color.White
        )
    }

    /**
     * Creates a [TagCollectionSizes] that represents the default tag collection sizes used
     * in an [TagCollection].
     */
    private fun defaultTagCollectionSizes(
        deviceCategory: DeviceCategory
    ): TagCollectionSizes {
        // These when expressions have no else branch, so adding a DeviceCategory fails to compile
        // until each size gets a value for it.
        return TagCollectionSizes(
            width = when (deviceCategory) {
                // Width grows with the device class: 140dp, 180dp, 200dp. Title font, line height
                // and spacing do not change with it.
                DeviceCategory.Phone -> 140.dp
                DeviceCategory.TabletPortrait -> 180.dp
                DeviceCategory.TabletLandscape -> 200.dp
            },
            titleFontSize = 24.sp,
            titleLineHeight = 26.sp,
            titleSpacing = 16.dp,
            cardTextSize = when (deviceCategory) {
                // Card text is 16sp, 18sp or 20sp, growing in 2sp steps by device category.
                DeviceCategory.Phone -> 16.sp
                DeviceCategory.TabletPortrait -> 18.sp
                DeviceCategory.TabletLandscape -> 20.sp
            },
            cardLineHeight = when (deviceCategory) {
                // Card line height is always 2sp above cardTextSize, for example 16sp text with
                // 18sp line height on a phone.
                DeviceCategory.Phone -> 18.sp
                DeviceCategory.TabletPortrait -> 20.sp
                DeviceCategory.TabletLandscape -> 22.sp
            }
        )
    }
}
