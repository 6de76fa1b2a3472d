/*
 * Lifecycle stop-or-dispose result that stops Upscore tracking when the lifecycle stops or the
 * effect leaves composition.
 */
package com.jalnenix.compose.myfcbayern.infopage

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import com.jalnenix.fcb.utils.tracking.UpscoreTracker

@Suppress("ClassNaming", "PrivateClass")
internal class UpscoreStopOrDispose(
    private val scope: LifecycleStartStopEffectScope,
    private val upscoreTracker: UpscoreTracker?
) : LifecycleStopOrDisposeEffectResult {

    override fun runStopOrDisposeEffect() {
        // Does nothing when no tracker was supplied.
        upscoreTracker?.stopTracking()
    }
}
