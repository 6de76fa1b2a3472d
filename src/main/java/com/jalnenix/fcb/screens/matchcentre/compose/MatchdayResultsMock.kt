/*
 * Holds identical placeholder matchday entries: pre-match state, no past-period score, and
 * Team.FCB on both sides with blank names, an empty logo, score 0 and no goals.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import com.jalnenix.compose.matchdetail.matchday.MatchState
import com.jalnenix.compose.matchdetail.matchday.MatchdayEntry
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team
import java.time.OffsetDateTime

object MatchdayResultsMock {
  /**
   * mapIndexed ignores both index and element, so only the source list's length counts, giving
   * three entries. Each kickoff is read from OffsetDateTime.now() when the object is first
   * initialized, not on each access.
   */
  val dummies: List<MatchdayEntry> =
    listOf(mockPostMatch, mockPostMatch, mockPostMatch)
      .mapIndexed { _, _ ->
        MatchdayEntry(
          kickoff = OffsetDateTime.now(),
          matchState = MatchState.PreMatch(Unit),
          pastPeriodScore = null,
          home = StageTeam(
            team = Team.FCB,
            name = "",
            mediumName = "",
            shortName = "",
            logo = ImageSource.empty,
            score = 0,
            goals = emptyList(),
          ),
          away = StageTeam(
            team = Team.FCB,
            name = "",
            mediumName = "",
            shortName = "",
            logo = ImageSource.empty,
            score = 0,
            goals = emptyList(),
          ),
        )
      }
}
