package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.PlayerId

/**
 * The event that happen to a player during the match
 */
@Immutable
data class LineupEvent(
  val playerId: PlayerId,
  val event: PlayerEvent,
  val minute: MatchTimestamp,
)
