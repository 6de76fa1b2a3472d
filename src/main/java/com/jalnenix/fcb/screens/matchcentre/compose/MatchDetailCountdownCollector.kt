/*
 * Converts each tick of a Duration flow into the remaining time until kickoff and writes it to a
 * Compose produced state. The emitted value only triggers the update; each emission reads the
 * current clock again, and the state becomes null when no kickoff time is known.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.ProduceStateScope
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.until
import java.time.OffsetDateTime
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector

class MatchDetailCountdownCollector(
    private val produceStateScope: ProduceStateScope<Duration?>,
    private val matchData: MatchDetailStage,
) : FlowCollector<Duration> {
    override suspend fun emit(value: Duration) {
        // The stage must be in PreMatch state. Kickoff comes from the Ok value, or from the
        // error's start when the result is Err.
        val start = when (val matchKickoff = (matchData.stageMatchState as StageMatchState.PreMatch).matchKickoff) {
            is Err -> matchKickoff.error.start
            is Ok -> matchKickoff.value
        }
        produceStateScope.value = if (start != null) {
            val duration = (OffsetDateTime.now() until start)

            duration
        } else null
    }

}
