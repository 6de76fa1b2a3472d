/*
 * Holds the stage header data for a match detail screen: teams, state, league lookup result with
 * String error, image, broadcasts, optional attendance and stadium. @Immutable tells Compose that
 * equal instances need no recomposition.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.widgets.data.League

@Immutable
data class MatchDetailStage(
    val matchId: MatchId,
    val stageMatchState: StageMatchState,
    val league: Try<League, String>,
    val competitionName: String,
    val matchDay: String,
    val home: StageTeam,
    val away: StageTeam,
    val heroImage: ImageSource,
    val tvBroadcasts: List<String>,
    val attendance: Int?,
    val stadium: String
)
