/*
 * The two tabs of the statistics widget: team-wide figures and per-player categories.
 */
package com.jalnenix.compose.matchdetail.statisticswidget

enum class StatisticsTab {
    Team,
    Individual,
}
