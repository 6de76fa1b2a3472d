/*
 * Flips a player card when it is tapped. invoke installs tap detection, and handleTap works out
 * which half of cardBounds the tap landed in. A left-half tap passes -halfTurn to
 * flipPlayerCardRotateBy on the shared rotation Animatable, and a right-half tap passes +halfTurn.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

private class FlipPlayerCardTapHandler(
    private val page: Int,
    private val pagerState: PagerState,
    private val backContent: (@Composable () -> Unit)?,
    private val onOnboardingFinish: () -> Unit,
    private val halfTurn: Float,
    private val cardBounds: MutableState<Rect>,
    private val rotation: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Taps are detected only for the pager's current page and only when backContent exists.
        // Otherwise invoke returns at once and taps on this page do nothing.
        if (page == pagerState.currentPage && backContent != null) {
            detectTapGestures { tapOffset ->
                handleTap(tapOffset, coroutineScope)
            }
        }
    }

    private fun handleTap(offset: Offset, scope: CoroutineScope) {
        val bounds = cardBounds.value
        if (!bounds.contains(offset)) return
        // The left half keeps the card's top-left and full height but only half its width.
        // Example: bounds 100..300 wide by 0..400 high give a left half of 100..200. A tap at
        // x=150 flips by -halfTurn, while x=200 or x=250 flips by +halfTurn, because Rect.contains
        // excludes the right edge.
        val leftHalfRect =
            Rect(
                offset = bounds.topLeft,
                size =
                    Size(
                        width = (bounds.right - bounds.left) / 2,
                        height = bounds.bottom - bounds.top
                    ),
            )
        // Both branches call onOnboardingFinish first, so any tap inside the card ends onboarding.
        if (leftHalfRect.contains(offset)) {
            onOnboardingFinish()
            scope.flipPlayerCardRotateBy(rotation, -halfTurn)
        } else {
            onOnboardingFinish()
            scope.flipPlayerCardRotateBy(rotation, halfTurn)
        }
    }
}
