package com.torsano.ui.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Receives the taps and long presses of a [clickable] element. */
interface TapGestureHandler {
    fun onTap()
    fun onLongPress()
}

/**
 * Sends taps and long presses to [onTap] while [enabled]; a null modifier counts as an empty one.
 */
fun Modifier?.clickable(enabled: Boolean, onTap: TapGestureHandler): Modifier {
    val base = this ?: Modifier
    if (!enabled) return base
    return base.pointerInput(onTap) {
        detectTapGestures(
            onTap = { onTap.onTap() },
            onLongPress = { onTap.onLongPress() },
        )
    }
}
