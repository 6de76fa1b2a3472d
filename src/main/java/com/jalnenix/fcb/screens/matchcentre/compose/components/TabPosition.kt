package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Class holding information about a tab's position and dimensions.
 */
@Immutable
data class TabPosition(val left: Dp, val width: Dp, val contentWidth: Dp) {
    // Right edge of the tab: left + width
    val right: Dp
        get() = left + width
}
