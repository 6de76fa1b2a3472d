package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.Spacing
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

/**
 * This class holds the default values for elements used inside any bottom sheet.
 */
object BottomSheetDefaults {

    /**
     * The default value for the shape of a bottom sheet.
     */
    val shape = RoundedCornerShape(10.dp)

    /**
     * Reads nothing from composition, so bottomSheetSizes only fetches the theme values and passes
     * them in.
     */
    private fun defaultBottomSheetSizes(
        deviceCategory: DeviceCategory,
        spacing: Spacing,
    ) = run {
        // Only text sizes scale on tablets, e.g. 24.sp becomes 42.sp and 26.sp becomes 45.5.sp;
        // the close icon stays at 28.dp.
        val multiplier = if (deviceCategory.isTablet) 1.75f else 1f
        // The drag indicator's width and height follow the theme spacing and are never scaled.
        BottomSheetSizes(
            dragIndicatorWidth = spacing.large,
            dragIndicatorHeight = spacing.extraSmall,
            titleFontSize = 24.sp * multiplier,
            titleLineHeight = 26.sp * multiplier,
            closeIcon = 28.dp,
        )
    }

    /**
     * This function returns the default [BottomSheetSizes] for a bottom sheet. These sizes
     * are static and are fixed in relation to the device-category.
     */
    @Composable
    fun bottomSheetSizes() = defaultBottomSheetSizes(AppTheme.deviceCategory, AppTheme.spacing)

    /**
     * This function returns the default [BottomSheetSizes] for a bottom sheet with the given sizes applied.
     */
    @Composable
    fun bottomSheetSizes(
        titleSize: TextUnit = TextUnit.Unspecified,
        headerSize: TextUnit = TextUnit.Unspecified,
        closeIcon: Dp = Dp.Unspecified,
    ) = bottomSheetSizes().copy(
        titleFontSize = titleSize,
        titleLineHeight = headerSize,
        closeIcon = closeIcon,
    )

    /**
     * The drag indicator stays Color.Gray in every theme. The other colors follow the selected
     * theme. In the overload, Unspecified arguments fall back to these values through
     * BottomSheetColors.copy.
     */
    private fun ColorTheme.defaultBottomSheetColors() = run {
        BottomSheetColors(
            container = appColors.appBackground,
            dragIndicator = Color.Gray,
            title = appColors.defaultText,
            closeIcon = appColors.appBackgroundInverted,
        )
    }

    /**
     * This function returns the default [BottomSheetColors] for a bottom sheet. These colors
     * are not static and are fixed in relation to the currently selected theme.
     */
    @Composable
    fun bottomSheetColors() = AppTheme.colorTheme.defaultBottomSheetColors()

    /**
     * This function returns the default [BottomSheetColors] for a bottom sheet with the given colors applied.
     */
    @Composable
    fun bottomSheetColors(
        container: Color = Color.Unspecified,
        dragIndicator: Color = Color.Unspecified,
        title: Color = Color.Unspecified,
        closeIcon: Color = Color.Unspecified,
    ) = bottomSheetColors().copy(
        container = container,
        dragIndicator = dragIndicator,
        title = title,
        closeIcon = closeIcon,
    )

    /**
     * Content, drag indicator and close button are all shown by default. A no-argument call to
     * bottomSheetSettings resolves to the parameterless overload, so the overload with defaults
     * does not call itself.
     */
    private fun defaultBottomSheetSettings() = BottomSheetSettings(
        scrim = VisibilityState.Shown,
        dragIndication = VisibilityState.Shown,
        closeButton = VisibilityState.Shown,
    )

    /**
     * This function returns the default [BottomSheetSettings]
     */
    @Composable
    fun bottomSheetSettings() = defaultBottomSheetSettings()

    /**
     * This function returns the default [BottomSheetSettings] with the given states applied.
     */
    @Composable
    fun bottomSheetSettings(
        contentState: VisibilityState? = null,
        dragIndicatorState: VisibilityState? = null,
        closeButtonState: VisibilityState? = null,
    ) = bottomSheetSettings().copy(
        scrim = contentState,
        dragIndication = dragIndicatorState,
        closeButton = closeButtonState,
    )
}
