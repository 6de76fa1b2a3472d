/*
 * Holds the table's entry lists for the total, home and away views and picks one by
 * FlashTableStandingsTab through the get operator. The companion supplies an empty value and a
 * dummy table for previews, built from 18 generated entries whose rank groups come from zipping
 * them with a fixed per-rank group list.
 */
package com.jalnenix.compose.matchdetail.table

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team

data class FlashTableStandings(
    val total: List<FlashTableUiState.Entry>,
    val home: List<FlashTableUiState.Entry>,
    val away: List<FlashTableUiState.Entry>,
) {

    /**
     * The when over the enum has no else branch, so each tab must map to a list and a new tab will
     * not compile until it is handled here.
     */
    operator fun get(index: FlashTableStandingsTab): List<FlashTableUiState.Entry> = when (index) {
        FlashTableStandingsTab.Total -> total
        FlashTableStandingsTab.Home -> home
        FlashTableStandingsTab.Away -> away
    }

    companion object {
        val empty = FlashTableStandings(total = emptyList(), home = emptyList(), away = emptyList())
        /**
         * Groups in rank order: 4 + 1 + 1 + 9 + 1 + 2 = 18 slots, e.g. ranks 1–4 Champions League
         * and 17–18 Relegation. It must be declared before dummy, because companion properties
         * initialize in order and dummy reads it.
         */
        private val bundesligaGroups: List<RankGroup?> = List(4) { RankGroup.ChampionsLeague } +
            RankGroup.EuropaLeague +
            RankGroup.ConferenceLeagueQualifying +
            List(9) { null } +
            RankGroup.PlayoffDownwards +
            List(2) { RankGroup.Relegation }
        val dummy: FlashTableStandings = run {
            val fcb = List(9) { index ->
                FlashTableUiState.Entry(
                    rank = index.toUInt() + 1u,
                    rankShift = RankShiftIndicator.Up,
                    rankGroup = null,
                    logo = ImageSource.empty,
                    name = "Riverside Athletic",
                    team = Team.FCB,
                    round = 7,
                    difference = 17,
                    points = 16,
                )
            }

            val eintracht = List(9) { index ->
                FlashTableUiState.Entry(
                    rank = index.toUInt() + 10u,
                    rankShift = RankShiftIndicator.Down,
                    rankGroup = null,
                    logo = ImageSource.empty,
                    name = "Eintracht Frankfurt",
                    team = Team.OPPONENT,
                    round = 7,
                    difference = -5,
                    points = 4,
                )
            }

            // zip stops at the shorter list; both lists hold 18 items, so every entry gets a
            // group, e.g. rank 16 (eintracht index 6, 10 + 6) takes index 15, PlayoffDownwards.
            // Home and away stay empty, so those tabs show no rows in the dummy.
            FlashTableStandings(
                total = (fcb + eintracht).zip(bundesligaGroups) { entry, group ->
                    entry.copy(rankGroup = group)
                },
                home = emptyList(),
                away = emptyList(),
            )
        }
    }
}
