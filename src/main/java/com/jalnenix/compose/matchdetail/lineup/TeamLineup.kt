/*
 * Describes one team's lineup: its identity, crest, formation, coaches and substitutions, plus the
 * starting positions (start) and the current list (current).
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team

@Immutable
data class TeamLineup(
    val team: Team,
    val teamName: String,
    val teamCrest: ImageSource?,
    val formation: String,
    val coaches: List<LineupMember>,
    val substitutions: List<LineupSubstitution>,
    val start: LineupPositionState,
    val current: LineupListState
)
