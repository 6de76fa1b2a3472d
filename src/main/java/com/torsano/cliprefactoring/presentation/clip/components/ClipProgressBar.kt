/*
 * Draws a rounded progress bar whose height and opacity animate between three screen states, each
 * with its own height and alpha. Four effects, keyed on the article flags and an internal
 * full-size flag, call runProgressAnimations to drive the same two Animatables. The remembered
 * flags let some effects skip work while another transition is underway. Every frame, the animated
 * values set the Canvas height and alpha, and the draw lambda paints a container bar with a
 * progress bar over it.
 */
package com.torsano.cliprefactoring.presentation.clip.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
fun ClipProgressBar(
    progress: Float,
    isArticleScreen: Boolean,
    isArticleViewOpen: Boolean,
    progressColor1: Color,
    containerColor: Color,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // Starts as MINIMIZED, so the animatables below always begin at 2.dp and 0.7f on first
    // composition.
    val currentScreenState = remember { mutableStateOf(ClipScreenState.MINIMIZED) }
    val wasAnimating = remember { mutableStateOf(false) }
    val wasArticleOpen = remember { mutableStateOf(false) }
    val isHandlingFullSize = remember { mutableStateOf(false) }

    // Holds the bar height in pixels, not an offset. For example, 2.dp is 6 px at density 3, and
    // it is turned back into dp for the Canvas height.
    val offsetAnimatable = remember {
        Animatable(with(density) {
            when (currentScreenState.value) {
                ClipScreenState.MINIMIZED -> 2.dp
                ClipScreenState.MINIMIZED_COLLAPSED -> 4.dp
                ClipScreenState.FULL_SIZE -> 8.dp
            }.toPx()
        })
    }
    val alphaAnimatable = remember {
        Animatable(
            when (currentScreenState.value) {
                ClipScreenState.MINIMIZED -> 0.7f
                ClipScreenState.MINIMIZED_COLLAPSED -> 0.9f
                ClipScreenState.FULL_SIZE -> 1.0f
            }
        )
    }

    // A change of isArticleScreen cancels and restarts this effect. Raising wasAnimating makes the
    // effects that check it skip while this transition runs.
    LaunchedEffect(key1 = isArticleScreen) {
        wasAnimating.value = true
        val targetState = if (isArticleScreen) ClipScreenState.MINIMIZED_COLLAPSED else ClipScreenState.MINIMIZED
        runProgressAnimations(
            screenState = targetState,
            offsetAnimatable = offsetAnimatable,
            alphaAnimatable = alphaAnimatable,
            density = density,
            isArticleViewOpen = wasArticleOpen.value
        )
        currentScreenState.value = targetState
        // This is stored only after the animation, so the next transition takes its duration from
        // the screen being left: 150 ms if it was an article screen, otherwise 300 ms.
        wasArticleOpen.value = isArticleScreen
        wasAnimating.value = false
    }

    // On opening, the bar grows to FULL_SIZE in 150 ms. On closing, this only clears the flag,
    // which restarts the effect keyed on that flag so the bar shrinks back.
    LaunchedEffect(key1 = isArticleViewOpen) {
        if (isArticleViewOpen) {
            isHandlingFullSize.value = true
            runProgressAnimations(
                screenState = ClipScreenState.FULL_SIZE,
                offsetAnimatable = offsetAnimatable,
                alphaAnimatable = alphaAnimatable,
                density = density,
                isArticleViewOpen = true
            )
            currentScreenState.value = ClipScreenState.FULL_SIZE
        } else {
            isHandlingFullSize.value = false
        }
    }

    LaunchedEffect(key1 = isHandlingFullSize.value) {
        // This runs only when the full-size view has closed and no article-screen transition is in
        // progress. For example, on an article screen it targets MINIMIZED_COLLAPSED (4.dp, 0.9f)
        // in 150 ms.
        if (!isHandlingFullSize.value && !isArticleViewOpen && !wasAnimating.value) {
            val targetState = if (isArticleScreen) ClipScreenState.MINIMIZED_COLLAPSED else ClipScreenState.MINIMIZED
            runProgressAnimations(
                screenState = targetState,
                offsetAnimatable = offsetAnimatable,
                alphaAnimatable = alphaAnimatable,
                density = density,
                isArticleViewOpen = isArticleScreen
            )
            currentScreenState.value = targetState
        }
    }

    LaunchedEffect(
        key1 = isArticleScreen,
        key2 = isArticleViewOpen,
        key3 = isHandlingFullSize.value
    ) {
        // Re-runs the stored state's targets, skipping FULL_SIZE unless the view is open. The
        // duration is 150 ms if either article flag is set.
        if (!wasAnimating.value && !isHandlingFullSize.value &&
            (isArticleViewOpen || currentScreenState.value != ClipScreenState.FULL_SIZE)
        ) {
            runProgressAnimations(
                screenState = currentScreenState.value,
                offsetAnimatable = offsetAnimatable,
                alphaAnimatable = alphaAnimatable,
                density = density,
                isArticleViewOpen = isArticleViewOpen || isArticleScreen
            )
        }
    }

    // Reading animatable values during composition recomposes this function on every animation
    // frame.
    val currentHeightDp = with(density) { offsetAnimatable.value.toDp() }
    // The key is the state holder, not its value, but the lambda reads the value at draw time, so
    // it still sees state changes.
    val drawProgressBar = remember<DrawScope.() -> Unit>(progress, currentScreenState, progressColor1, containerColor) {
        {
            // At full size the corners are square. Otherwise the radius is half the height, giving
            // pill ends: a 6 px bar gets a 3 px radius.
            val cornerRadius = if (currentScreenState.value == ClipScreenState.FULL_SIZE) {
                CornerRadius.Zero
            } else {
                CornerRadius(size.height / 2f)
            }
            drawRoundRect(color = containerColor, cornerRadius = cornerRadius)
            // Progress scales the width directly, so 0.25 on a 300 px bar fills 75 px. Values
            // outside 0 to 1 are not clamped.
            drawRoundRect(
                color = progressColor1,
                size = Size(size.width * progress, size.height),
                cornerRadius = cornerRadius
            )
        }
    }
    // Padding comes after fillMaxWidth, so the drawn bar is inset 16.dp on each side.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(currentHeightDp)
            .padding(horizontal = 16.dp)
            .alpha(alphaAnimatable.value),
        onDraw = drawProgressBar
    )
}

/**
 * Maps a screen state to height and alpha targets and animates both with the same linear tween.
 * coroutineScope returns only when both animations finish, so callers update their state after the
 * bar settles.
 */
suspend fun runProgressAnimations(
    screenState: ClipScreenState,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    density: Density,
    isArticleViewOpen: Boolean
) {
    val targetHeight = with(density) {
        when (screenState) {
            ClipScreenState.MINIMIZED -> 2.dp
            ClipScreenState.MINIMIZED_COLLAPSED -> 4.dp
            ClipScreenState.FULL_SIZE -> 8.dp
        }.toPx()
    }
    val targetAlpha = when (screenState) {
        ClipScreenState.MINIMIZED -> 0.7f
        ClipScreenState.MINIMIZED_COLLAPSED -> 0.9f
        ClipScreenState.FULL_SIZE -> 1.0f
    }
    // Transitions involving an article view take 150 ms, and all others take 300 ms.
    val durationMillis = if (isArticleViewOpen) 150 else 300

    coroutineScope {
        launch { offsetAnimatable.animateTo(targetHeight, tween(durationMillis = durationMillis, easing = LinearEasing)) }
        launch { alphaAnimatable.animateTo(targetAlpha, tween(durationMillis = durationMillis, easing = LinearEasing)) }
    }
}
