/*
 * Pairs a player statistics response with the season and competition selections it belongs to;
 * data class equality compares all three.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerStatistics

import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Season

data class StatisticsCache(
    val season: Selection<Season>,
    val competition: Selection<String>,
    val statistics: Response<PlayerStatistics, Any>
)
