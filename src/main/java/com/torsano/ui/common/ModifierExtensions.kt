package com.torsano.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Applies [modifier] to this chain only when [condition] holds; the block receives the chain so far.
 */
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) modifier() else this

/**
 * Makes the element clickable with no ripple; while pressed it shrinks a little and springs back on release. When
 * not [enabled], the element neither bounces nor takes clicks. The press state is kept per [key] (the item shown).
 */
fun Modifier.bounceClick(enabled: Boolean, key: Any?, onClick: () -> Unit): Modifier =
    composed {
        val interactionSource = remember(key) { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val scale by animateFloatAsState(
            targetValue = if (enabled && isPressed) PRESSED_SCALE else 1f,
            label = "bounceClick",
        )
        graphicsLayer {
            scaleX = scale
            scaleY = scale
        }.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
    }

private const val PRESSED_SCALE = 0.95f
