/*
 * Supplies lineup sizing by device category: sizes() reads the category from AppTheme during
 * composition and hands it to a private mapper.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

object LineupDefaults {

    /**
     * Tablets in either orientation get the same values. A phone gets offset 1F and spacing 48 dp;
     * a tablet gets 1.75F and 96 dp, double the phone spacing.
     */
    private fun getDefaultSizes(deviceCategory: DeviceCategory): LineupSizes {
        return LineupSizes(
            horizontalOffset = when (deviceCategory) {
                DeviceCategory.Phone -> 1F
                DeviceCategory.TabletPortrait,
                DeviceCategory.TabletLandscape,
                -> 1.75F
            },
            verticalSpacing = when (deviceCategory) {
                DeviceCategory.Phone -> 48.dp
                DeviceCategory.TabletPortrait,
                DeviceCategory.TabletLandscape,
                -> 96.dp
            },
        )
    }

    /**
     * Callable only from a composable, since AppTheme.deviceCategory is read from composition.
     */
    @Composable
    fun sizes(): LineupSizes = getDefaultSizes(AppTheme.deviceCategory)
}
