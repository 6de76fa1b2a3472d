/*
 * Flow helpers: one turns a MutableStateFlow into a derived StateFlow, and metronome emits
 * accumulated durations at a fixed period, fed by a private never-ending flow.
 */
package de.dradatec.miasanmia.tools

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

/**
 * The initial value is transform of the current value, computed right away, so the result is
 * readable before scope collects anything.
 */
fun <A, B> MutableStateFlow<A>.map(scope: CoroutineScope, transform: (A) -> B): StateFlow<B> =
  this.map { transform(it) }.stateIn(
    scope = scope,
    started = SharingStarted.Eagerly,
    initialValue = transform(this.value)
  )

/**
 * Example: period 1s, initial 0 emits 0s at once, then 1s, 2s, each a second apart; values are
 * summed periods, not measured clock time.
 */
fun metronome(period: Duration, initial: Duration = Duration.ZERO): Flow<Duration> =
  infiniteFlowOf(period)
    .onEach { delay(period) }
    .runningFold(Duration.ZERO) { acc, value -> acc + value }
    .onStart { delay(initial) }

private fun <A> infiniteFlowOf(value: A): Flow<A> = flow {
  while (true) emit(value)
}
