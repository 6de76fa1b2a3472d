/*
 * Supplies default colors, sizes and layout options for teaser collections, reading the color
 * theme and device category from AppTheme during composition. Each public getter starts from a
 * private builder and overrides fields through copy, and it is read-only composable so it only
 * reads composition state. Option defaults take the aspect ratio from the display format. They
 * pick the cell and fling behaviour from the device category combined with the display format.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserCell
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

object TeaserCollectionDefaults {
    @Composable
    @ReadOnlyComposable
    fun teaserCollectionColors(): TeaserCollectionColors =
        AppTheme.colorTheme.defaultTeaserCollectionColors()

    /**
     * With the default Color.Unspecified, copy keeps the theme's title color, the inverted app
     * background.
     */
    @Composable
    @ReadOnlyComposable
    fun tagCollectionColors(title: Color = Color.Unspecified): TeaserCollectionColors =
        teaserCollectionColors().copy(title = title)

    @Composable
    @ReadOnlyComposable
    fun tagCollectionSizes(): TeaserCollectionSizes =
        defaultTeaserCollectionSizes(deviceCategory = AppTheme.deviceCategory)

    /**
     * Starts from the device defaults and hands all three arguments to TeaserCollectionSizes.copy,
     * so keeping Unspecified values depends on that copy; subtitleSize goes into titleLineHeight.
     */
    @Composable
    @ReadOnlyComposable
    fun teaserCollectionSizes(
        titleSize: TextUnit = TextUnit.Unspecified,
        subtitleSize: TextUnit = TextUnit.Unspecified,
        spacing: Dp = Dp.Unspecified,
    ): TeaserCollectionSizes =
        defaultTeaserCollectionSizes(deviceCategory = AppTheme.deviceCategory).copy(
            titleTextSize = titleSize,
            titleLineHeight = subtitleSize,
            titleSpacing = spacing,
        )

    /**
     * A call with only a display format resolves here rather than to the longer overload, since
     * Kotlin prefers the candidate that needs no default arguments.
     */
    @Composable
    @ReadOnlyComposable
    fun options(displayFormat: DisplayFormat): TeaserCollectionOptions =
        defaultTeaserCollectionOptions(
            displayFormat = displayFormat,
            deviceCategory = AppTheme.deviceCategory,
        )

    /**
     * Builds the defaults for the given device category, then passes aspectRatio, cell and fling
     * to copy exactly as given, null included.
     */
    @Composable
    @ReadOnlyComposable
    fun options(
        displayFormat: DisplayFormat,
        deviceCategory: DeviceCategory = AppTheme.deviceCategory,
        aspectRatio: Float? = null,
        cell: TeaserCell? = null,
        fling: Fling? = null,
    ): TeaserCollectionOptions =
        defaultTeaserCollectionOptions(
            displayFormat = displayFormat,
            deviceCategory = deviceCategory,
        ).copy(
            aspectRatio = aspectRatio,
            cell = cell,
            fling = fling,
        )

    // region Default Themes

    private fun ColorTheme.defaultTeaserCollectionColors() =
        TeaserCollectionColors(
            title = appColors.appBackgroundInverted,
        )

    /**
     * The when has only an else branch, so every device category gets a 24sp title, 26sp line
     * height and 16dp spacing.
     */
    private fun defaultTeaserCollectionSizes(deviceCategory: DeviceCategory) =
        when (deviceCategory) {
            else -> TeaserCollectionSizes(
                titleTextSize = 24.sp,
                titleLineHeight = 26.sp,
                titleSpacing = 16.dp,
            )
        }

    private fun defaultTeaserCollectionOptions(
        displayFormat: DisplayFormat,
        deviceCategory: DeviceCategory,
    ): TeaserCollectionOptions {
        // The aspect ratio depends only on the display format, never on the device category.
        val aspectRatio = displayFormat.aspectRatio

        // This when has no else, so adding a DeviceCategory or DisplayFormat value fails
        // compilation until it gets a cell here. Phones use adaptive cells, with 0.4f in portrait.
        val cell = when (deviceCategory) {
            DeviceCategory.Phone -> when (displayFormat) {
                DisplayFormat.Portrait -> TeaserCell.Adaptive(0.4f)
                DisplayFormat.Landscape -> TeaserCell.Adaptive()
            }
            // Both tablet orientations share fixed widths: 200dp for portrait teasers and 350dp
            // for landscape ones.
            DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> when (displayFormat) {
                DisplayFormat.Portrait -> TeaserCell.Fixed(width = 200.dp)
                DisplayFormat.Landscape -> TeaserCell.Fixed(width = 350.dp)
            }
        }

        // Only a phone with landscape teasers snaps to center; every other combination scrolls
        // freely.
        val fling = when (deviceCategory) {
            DeviceCategory.Phone -> when (displayFormat) {
                DisplayFormat.Portrait -> Fling.FreeScroll
                DisplayFormat.Landscape -> Fling.SnapToCenter
            }
            DeviceCategory.TabletPortrait -> Fling.FreeScroll
            DeviceCategory.TabletLandscape -> Fling.FreeScroll
        }

        // The result takes all three computed values, which the public options overload can then
        // replace through copy.
        return TeaserCollectionOptions(
            aspectRatio = aspectRatio,
            cell = cell,
            fling = fling,
        )
    }

    // endregion
}
