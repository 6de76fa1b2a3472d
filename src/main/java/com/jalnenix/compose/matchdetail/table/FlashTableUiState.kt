/*
 * Describes the state of a standings table screen: the tabs, the selected tab, the league and a
 * standings response that may still be loading. Companion presets supply starting and preview
 * states, and Entry holds the values for one table row.
 */
package com.jalnenix.compose.matchdetail.table

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.widgets.data.League

@Immutable
data class FlashTableUiState(
	val tabs: List<FlashTableStandingsTab>,
	val selectedTab: FlashTableStandingsTab,
	val league: League?,
	val standings: Response<FlashTableStandings, Any?>,
) {
	companion object {
		private val empty = FlashTableUiState(
			tabs = emptyList(),
			selectedTab = FlashTableStandingsTab.Total,
			league = League.BUNDESLIGA,
			standings = Response.Loading,
		)
		/**
		 * The starting state has Total, Home and Away tabs, with Total selected while the
		 * standings load.
		 */
		val initial = FlashTableUiState(
			tabs = listOf(FlashTableStandingsTab.Total, FlashTableStandingsTab.Home, FlashTableStandingsTab.Away),
			selectedTab = FlashTableStandingsTab.Total,
			league = League.BUNDESLIGA,
			standings = Response.Loading,
		)
		val dummy = FlashTableUiState(
			tabs = FlashTableStandingsTab.entries.toList(),
			selectedTab = FlashTableStandingsTab.Total,
			league = League.BUNDESLIGA,
			standings = Response.Success(FlashTableStandings.dummy),
		)
	}

	/**
	 * Rank is unsigned and cannot be negative, while difference is a signed Int and can be.
	 */
	@Immutable
	data class Entry(
		val rank: UInt,
		val rankShift: RankShiftIndicator,
		val rankGroup: RankGroup?,
		val logo: ImageSource,
		val name: String,
		val team: Team,
		val round: Int,
		val difference: Int,
		val points: Int,
	)
}
