/*
 * Provides the default colors and sizes for the liveticker UI, read inside composition. Colors
 * depend on the league and come from the active color theme. Sizes depend on the device category.
 * Both public functions hand off to private extension functions that read AppTheme locals, so they
 * can only be called from composable code.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors
import de.dradatec.miasanmia.widgets.data.League

object LivetickerDefaults {

    @Composable
    fun livetickerColors(
        league: League
    ): LivetickerColors =
        AppTheme.colorTheme.getDefaultLivetickerColors(league)

    /**
     * Delegates to the private DeviceCategory extension below, so callers choose sizes just by
     * passing the current device category.
     */
    @Composable
    fun livetickerSizes(
        device: DeviceCategory
    ): LivetickerSizes = device.getDefaultLivetickerSizes()

    /**
     * Each size picks one of two values, the larger for TabletPortrait and the smaller for every
     * other category; for example, icon is 60.dp against 30.dp and body is 24.dp against 16.dp.
     * iconColumnWidth is the only one built from theme spacing tokens, so it follows the spacing
     * scale.
     */
    @Composable
    private fun DeviceCategory.getDefaultLivetickerSizes() = LivetickerSizes(
        icon = when (this) {
            DeviceCategory.TabletPortrait -> 60.dp
            else -> 30.dp
        },
        iconText = when (this) {
            DeviceCategory.TabletPortrait -> 20.dp
            else -> 12.dp
        },
        title = when (this) {
            DeviceCategory.TabletPortrait -> 30.dp
            else -> 20.dp
        },
        body = when (this) {
            DeviceCategory.TabletPortrait -> 24.dp
            else -> 16.dp
        },
        playerPortrait = when (this) {
            DeviceCategory.TabletPortrait -> 96.dp
            else -> 48.dp
        },
        iconColumnWidth = when (this) {
            DeviceCategory.TabletPortrait -> AppTheme.spacing.extraLarge + AppTheme.spacing.large
            else -> AppTheme.spacing.large + AppTheme.spacing.medium
        }
    )

    /**
     * Only the text color depends on the league; divider follows the theme's palette, while subIn
     * and subOut are fixed and ignore the theme.
     */
    @Composable
    private fun ColorTheme.getDefaultLivetickerColors(
        league: League
    ) = LivetickerColors(
        text = when (league) {
            // These two leagues get a fixed white text whatever the color theme. All others
            // use the theme's defaultText color.
            League.CHAMPIONS_LEAGUE,
            League.DFB_POKAL -> Color.White
            else -> appColors.defaultText
        },
        subIn = Color(0xFF008A07),
        subOut = AppColor.globalRed,
        divider = appColors.divider
    )
}
