/*
 * Lifecycle effect result that stops the Upscore tracker, if one was given, when the lifecycle
 * stops or the effect is disposed.
 */
package com.jalnenix.compose.myfcbayern

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import com.jalnenix.fcb.utils.tracking.UpscoreTracker

internal class UpscoreStopOrDispose(
    private val scope: LifecycleStartStopEffectScope,
    private val tracker: UpscoreTracker?,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        tracker?.stopTracking()
    }
}
