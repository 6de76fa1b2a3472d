/*
 * Bundles the widget's tab and player click callbacks so they can be passed as one value and
 * merged.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.then

@Immutable
data class StatisticsActions(
    val onTabClick: (StatisticsTab) -> Unit,
    val onPlayerClick: (PlayerId, Name) -> Unit,
) {

    /**
     * Builds a new instance whose callbacks join this instance's callbacks with those of rhs
     * through the imported then operator; neither operand is changed.
     */
    infix fun combine(rhs: StatisticsActions): StatisticsActions =
        StatisticsActions(
            onTabClick = onTabClick then rhs.onTabClick,
            onPlayerClick = onPlayerClick then rhs.onPlayerClick,
        )

    companion object {
        // Callbacks that ignore their arguments.
        val empty = StatisticsActions(
            onTabClick = {},
            onPlayerClick = { _, _ -> },
        )
    }
}
