/*
 * Tracks the live confetti bursts as a Compose-observable list of ids. Each trigger call takes a
 * new id from the counter and adds it to the list. It then suspends for displayDuration plus the
 * two-second margin and removes the id, so overlapping calls each keep their own entry.
 */
package com.jalnenix.compose

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

@Stable
class ConfettiState(
    private val id: AtomicInteger = AtomicInteger(0),
    private val _active: SnapshotStateList<Int> = mutableStateListOf(),
) {
    val active: SnapshotStateList<Int> = _active

    suspend fun trigger() {
        val id = id.getAndIncrement()
        synchronized(_active) {
            _active.add(id)
        }
        delay(displayDuration + safetyMargin)
        synchronized(_active) {
            _active.remove(id)
        }
    }

    private companion object {
        private val safetyMargin = 2.seconds
    }
}
