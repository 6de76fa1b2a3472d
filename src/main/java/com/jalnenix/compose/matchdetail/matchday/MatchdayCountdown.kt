/*
 * Each time the metronome flow, created with a one-second argument, emits, this sets the produced
 * Duration state to now until the entry's kickoff.
 */
package com.jalnenix.compose.matchdetail.matchday

import androidx.compose.runtime.ProduceStateScope
import de.dradatec.miasanmia.tools.metronome
import de.dradatec.miasanmia.tools.until
import java.time.OffsetDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal suspend inline fun ProduceStateScope<Duration>.countdown(entry: MatchdayEntry) =
    metronome(1.seconds).collect {
        value = OffsetDateTime.now().until(entry.kickoff)
    }
