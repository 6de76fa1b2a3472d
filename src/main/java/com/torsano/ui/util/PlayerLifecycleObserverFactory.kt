package com.torsano.ui.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.media3.common.Player

/** Makes the observers that pause a player when its screen leaves the foreground. */
object PlayerLifecycleObserverFactory {
    fun createLifecycleObserver(player: Player): LifecycleObserver =
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                player.pause()
            }
        }
}
