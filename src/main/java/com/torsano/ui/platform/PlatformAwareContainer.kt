package com.torsano.ui.platform

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.torsano.ui.common.conditional
import com.torsano.ui.util.TvDeviceChecker

/**
 * Holds a tile. On a TV, where a remote moves the selection rather than a finger, the selected tile grows a little
 * and gets a white ring of the given shape, and the container takes focus when [isFocusable]. Elsewhere it is a
 * plain box around the content.
 */
@Composable
fun PlatformAwareContainer(
    modifier: Modifier,
    isSelected: Boolean,
    shape: Shape,
    isFocusable: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    val context = LocalContext.current
    val isTv = remember(context) { TvDeviceChecker.isTv(context) }
    val scale by animateFloatAsState(
        targetValue = if (isTv && isSelected) TV_SELECTED_SCALE else 1f,
        label = "platformAwareContainer",
    )
    Box(
        modifier = modifier
            .conditional(isTv) {
                graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
                    .conditional(isSelected) { border(2.dp, Color.White, shape) }
                    .focusable(isFocusable)
            },
        contentAlignment = Alignment.Center,
        content = content,
    )
}

private const val TV_SELECTED_SCALE = 1.08f
