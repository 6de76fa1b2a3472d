package com.torsano.ui.common.clip

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Fades the clip overlays in while the clip plays and out while it does not.
 */
internal suspend fun ClipLayoutEffect(overlaysAlpha: Animatable<Float, AnimationVector1D>, playing: Boolean) {
    overlaysAlpha.animateTo(
        targetValue = if (playing) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
    )
}
