package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.MatchTimestamp

/**
 * The model for a substitution
 */
@Immutable
data class LineupSubstitution(
  val timestamp: MatchTimestamp,
  val subIn: LineupMember,
  val subOut: LineupMember,
)
