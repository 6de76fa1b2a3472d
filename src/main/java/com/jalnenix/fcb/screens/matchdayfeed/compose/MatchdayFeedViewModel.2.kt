package com.jalnenix.fcb.screens.matchdayfeed.compose

import java.time.OffsetDateTime
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch

/**
 * Gives this minus other, truncated to whole milliseconds; negative when this is earlier.
 */
private infix fun OffsetDateTime.minus(other: OffsetDateTime): Duration =
    java.time.Duration.between(other, this).toMillis().toDuration(DurationUnit.MILLISECONDS)

private val CoroutineScope.emptyJob: Job
    get() = launch {}

/**
 * Never completes; only cancellation of the collector stops it.
 */
private fun <A> infiniteFlowOf(value: A): Flow<A> = flow {
    while (true) {
        emit(value)
    }
}

/**
 * Emits elapsed whole periods after the initial wait: initial 5s and period 10s give 0 at 5s, 10s
 * at 15s, 20s at 25s.
 */
fun metronome(initial: Duration, period: Duration): Flow<Duration> =
    infiniteFlowOf(period)
        .onEach { delay(period) }
        .runningFold(Duration.ZERO, Duration::plus)
        .onStart { delay(initial) }

/**
 * Conflation keeps only the newest value while the collector waits, so at most one value per
 * period is passed on.
 */
suspend fun <T> Flow<T>.collectPeriodically(
    initial: Duration = Duration.ZERO,
    period: Duration,
    collector: FlowCollector<T>
) = onStart { delay(initial) }.conflate().collect {
    collector.emit(it)
    delay(period)
}
