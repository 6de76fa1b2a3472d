/*
 * Handles taps on a player card shown in a pager so the card flips like a coin. The handler
 * listens only on the page that is current and only when the card has back content. A tap inside
 * the card's bounds ends onboarding and then turns the card by half a turn. A tap on the left half
 * turns it backward and a tap on the right half turns it forward. All turns go through rotateBy,
 * which adds to the shared Animatable's target, so every tap builds on the one before.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the page index, pager state, card bounds and rotation animation that decide whether a tap
 * counts and which way it turns the card.
 */
internal class PlayerCardPagerTapHandler(
    private val page: Int,
    private val pagerState: PagerState,
    private val backContent: @Composable (() -> Unit)?,
    private val onOnboardingFinish: () -> Unit,
    private val halfTurn: Float,
    private val cardBounds: MutableState<Rect>,
    private val rotation: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // This check runs once, when the handler's pointer coroutine starts. Pages that are not
        // current, and cards with nothing on the back, never get a tap detector.
        if (page != pagerState.currentPage || backContent == null) return
        detectTapGestures(
            onTap = { offset ->
                if (!cardBounds.value.contains(offset)) return@detectTapGestures
                // A tap on the left half turns the card back, on the right half forward.
                if (Rect(
                        cardBounds.value.topLeft,
                        Size(
                            cardBounds.value.width / 2,
                            cardBounds.value.height
                        )
                    ).contains(offset)
                ) {
                    // Onboarding is finished before the turn starts, on either side, so any tap
                    // inside the card ends it.
                    onOnboardingFinish()
                    rotateBy(rotation, coroutineScope, -halfTurn)
                } else {
                    onOnboardingFinish()
                    rotateBy(rotation, coroutineScope, halfTurn)
                }
            }
        )
    }
}

/**
 * Turns the card by value degrees over 800 ms. Taps during a running turn are ignored, so the
 * target stays a multiple of a half turn.
 */
internal fun rotateBy(rotation: Animatable<Float, AnimationVector1D>, coroutineScope: CoroutineScope, value: Float) {
    if (!rotation.isRunning) {
        coroutineScope.launch {
            // The new target is based on the previous target, not the current angle. For example,
            // with a target of 180 and a halfTurn of 180, a forward tap animates to 360 and a back
            // tap to 0.
            rotation.animateTo(
                rotation.targetValue + value,
                animationSpec = tween(800, easing = LinearOutSlowInEasing)
            )
        }
    }
}

/**
 * The same turn, for the flip card's tap handler.
 */
internal fun CoroutineScope.flipPlayerCardRotateBy(rotation: Animatable<Float, AnimationVector1D>, value: Float) =
    rotateBy(rotation, this, value)
