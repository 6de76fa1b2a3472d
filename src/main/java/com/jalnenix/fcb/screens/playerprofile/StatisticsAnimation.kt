/*
 * Animates a nullable float Animatable toward an integer statistic; a null receiver does nothing.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Each call runs an 800 ms linear tween from the current value to the new one.
 */
private suspend fun Animatable<Float, AnimationVector1D>?.animateStatisticValue(value: Int) {
    this?.animateTo(value.toFloat(), tween(800, easing = LinearEasing))
}
