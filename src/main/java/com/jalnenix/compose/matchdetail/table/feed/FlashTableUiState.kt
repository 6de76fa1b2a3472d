/*
 * State for the feed table view: a league plus live standings.
 */
package com.jalnenix.compose.matchdetail.table.feed

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.widgets.data.League

@Immutable
data class FlashTableUiState(private val league: League, val liveStandings: List<LiveStanding>)
