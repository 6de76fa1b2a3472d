package com.torsano.ui.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

private const val BOUNCE_SCALE = 0.95f

/**
 * Shrinks the scale held by [animatable] a little and brings it back to 1, taking [durationMillis]
 * in all.
 */
suspend fun animateBounce(animatable: Animatable<Float, AnimationVector1D>, durationMillis: Int) {
    animatable.animateTo(BOUNCE_SCALE, tween(durationMillis / 2))
    animatable.animateTo(1f, tween(durationMillis - durationMillis / 2))
}
