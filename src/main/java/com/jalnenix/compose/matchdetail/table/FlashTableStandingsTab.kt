/*
 * Tabs that choose which list FlashTableStandings.get returns.
 */
package com.jalnenix.compose.matchdetail.table

enum class FlashTableStandingsTab {

    Total,
    Home,
    Away,
}
