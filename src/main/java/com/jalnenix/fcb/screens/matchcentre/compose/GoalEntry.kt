/*
 * Holds one goal of a match: the scoring player, the match time of the goal and its goal type,
 * marked immutable for Compose.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.Immutable

import com.jalnenix.compose.matchdetail.matchday.FcbGoalType
import com.jalnenix.compose.matchdetail.matchday.FcbMatchPlayer

import de.dradatec.miasanmia.tools.MatchTimestamp

@Immutable
data class GoalEntry(
    val player: FcbMatchPlayer,
    val minute: MatchTimestamp,
    val type: FcbGoalType,
)
