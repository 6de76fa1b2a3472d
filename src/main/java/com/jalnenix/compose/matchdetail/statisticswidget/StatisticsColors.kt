/*
 * Holds the colours the statistics widget draws with.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class StatisticsColors(
    val text: Color,
    val fcb: Color,
    val opponent: Color,
    val divider: Color,
    val skeleton: Color,
) {
    /**
     * The empty companion lets extension members be declared on StatisticsColors.Companion.
     */
    companion object
}
