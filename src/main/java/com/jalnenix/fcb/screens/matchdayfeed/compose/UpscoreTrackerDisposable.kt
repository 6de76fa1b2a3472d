/*
 * When the effect is disposed, this stops the tracker and then unregisters it as a lifecycle
 * observer, so later lifecycle events no longer reach it.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

import com.jalnenix.fcb.utils.tracking.UpscoreTracker

private class UpscoreTrackerDisposable(
    private val tracker: UpscoreTracker,
    private val lifecycleOwner: LifecycleOwner,
) : DisposableEffectResult {
    override fun dispose() {
        tracker.stopTracking()
        lifecycleOwner.lifecycle.removeObserver(tracker)
    }
}
