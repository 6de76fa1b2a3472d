/*
 * Pairs the home and away lineups with the match referees, which may be absent.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable

@Immutable
data class TeamLineups(
    val home: TeamLineup,
    val away: TeamLineup,
    val referees: Referees?
)
