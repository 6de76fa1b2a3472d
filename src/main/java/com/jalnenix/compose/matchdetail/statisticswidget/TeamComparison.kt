package com.jalnenix.compose.matchdetail.statisticswidget

import androidx.compose.runtime.Immutable

/**
 * With a nullable A either side may be null, so one team can lack a value.
 */
@Immutable
data class TeamComparison<A> constructor(
    val home: A,
    val away: A,
) {
    /**
     * Empty companion lets extensions be declared on TeamComparison.Companion.
     */
    companion object
}
