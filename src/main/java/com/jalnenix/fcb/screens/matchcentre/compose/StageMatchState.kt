/*
 * Models the stage of a match for the match centre. PreMatch, Live and PostMatch each carry the
 * data their stage needs, while the four data objects carry none. asMatchState maps every subclass
 * to the MatchState value with the same stage name, so callers can switch between the two types.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetailTimeInfo
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.type.MatchStateType
import java.time.OffsetDateTime
import kotlin.ranges.ClosedRange

sealed class StageMatchState {

    /**
     * The when needs no else branch because the class is sealed, so a new subclass will not
     * compile until it is mapped here. Data classes are matched by type and data objects by
     * equality.
     */
    val asMatchState: MatchState
        get() = when (this) {
            is PreMatch -> MatchState.PreMatch
            is Live -> MatchState.Live
            is PostMatch -> MatchState.PostMatch
            Cancelled -> MatchState.Cancelled
            Abandoned -> MatchState.Abandoned
            Interrupted -> MatchState.Interrupted
            Postponed -> MatchState.Postponed
        }

    /**
     * matchKickoff holds, through Try, either a nullable OffsetDateTime or a ClosedRange of
     * OffsetDateTime values.
     */
    data class PreMatch(
        val matchKickoff: Try<OffsetDateTime?, ClosedRange<OffsetDateTime>>,
    ) : StageMatchState()

    data class Live(
        val timeInfo: FcbMatchDetailTimeInfo,
        val period: FcbPeriod,
        val pastScore: String?,
    ) : StageMatchState()

    data class PostMatch(
        val matchStateType: MatchStateType,
        val period: FcbPeriod,
        val matchKickoff: OffsetDateTime?,
        val pastScore: String?,
    ) : StageMatchState()

    data object Cancelled : StageMatchState()
    data object Abandoned : StageMatchState()
    data object Interrupted : StageMatchState()
    data object Postponed : StageMatchState()
}
