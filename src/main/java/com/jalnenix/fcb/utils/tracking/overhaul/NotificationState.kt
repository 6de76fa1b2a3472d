/*
 * Keeps a Compose-observable list of notifications, each removed after a timeout unless consumed
 * earlier.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.time.Duration

@Stable
class NotificationState<A>(val duration: Duration) {

    val notifications: SnapshotStateList<A> = mutableStateListOf()

    /**
     * push suspends until its timer ends, because coroutineScope waits for the launched child.
     */
    suspend fun push(value: A, duration: Duration = this.duration) {
        coroutineScope {
            this@NotificationState.notifications.add(value)
            launch {
                delay(duration)
                consume(value)
            }
        }
    }

    /**
     * Removes only the first equal element, so an equal value pushed twice leaves one copy after
     * the first removal.
     */
    fun consume(value: A) {
        notifications.remove(value)
    }
}
