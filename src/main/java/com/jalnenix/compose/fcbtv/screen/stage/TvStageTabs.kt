/*
 * Wraps a list of tabs whose payloads are Unit and delegates the whole List interface to it, so an
 * instance indexes and iterates like the list itself; the companion holds a fixed eight-tab
 * instance.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.runtime.Immutable

@Immutable
data class TvStageTabs(
    val tabs: List<Tab<Unit>>,
) : List<Tab<Unit>> by tabs {
    companion object {
        val dummy: TvStageTabs = TvStageTabs(
            listOf(
                Tab("Home", Unit),
                Tab("FC BAYERN TV PLUS ABO", Unit),
                Tab("Livestreams", Unit),
                Tab("Dokus", Unit),
                Tab("Serien", Unit),
                Tab("Herren", Unit),
                Tab("Frauen", Unit),
                Tab("Campus", Unit),
            )
        )
    }
}
