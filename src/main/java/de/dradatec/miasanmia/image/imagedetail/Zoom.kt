package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.launch

/**
 * A [ZoomState] that lives as long as the composition. [onScale] gives the allowed pan ranges
 * (horizontal, vertical) for a scale.
 */
@Composable
fun rememberZoomState(
    onScale: (Float) -> Pair<ClosedFloatingPointRange<Float>, ClosedFloatingPointRange<Float>>,
    scaleBounds: ClosedFloatingPointRange<Float> = 1f..4f,
    doubleTapZoom: Float = 2.5f,
): ZoomState = remember {
    ZoomState(
        translation = Offset.Zero,
        scale = 1f,
        scaleBounds = scaleBounds,
        doubleTapZoom = doubleTapZoom,
        updateBounds = onScale,
    )
}

/**
 * Animates back to no zoom and no pan.
 */
suspend fun ZoomState.reset() = animateTo()

/**
 * Pinch zoom, pan while zoomed, double-tap zoom and a tap callback for the element, drawn with the
 * state's scale and pan. While [enabled] is false only taps are handled.
 */
fun Modifier.zoom(
    zoomState: ZoomState,
    enabled: Boolean = true,
    onTap: (Offset) -> Unit = {},
): Modifier = composed {
    val scope = rememberCoroutineScope()
    this
        .pointerInput(zoomState, enabled) {
            detectTapGestures(
                onDoubleTap = { offset -> if (enabled) scope.launch { zoomState.onDoubleTap(offset) } },
                onTap = onTap,
            )
        }
        .pointerInput(zoomState, enabled) {
            if (!enabled) return@pointerInput
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                scope.launch { zoomState.onGestureStart() }
                do {
                    val event = awaitPointerEvent()
                    val zoomChange = event.calculateZoom()
                    val panChange = event.calculatePan()
                    if (zoomChange != 1f || panChange != Offset.Zero) {
                        val centroid = event.calculateCentroid(useCurrent = false)
                        val changes = event.changes
                        scope.launch { zoomState.onGesture(centroid, panChange, zoomChange, changes.first(), changes) }
                        // A zoomed image keeps its drags; at no zoom they go on to the pager.
                        if (zoomState.zoom > 1f || changes.size > 1) changes.forEach { it.consume() }
                    }
                } while (event.changes.any { it.pressed })
                scope.launch { zoomState.onGestureEnd() }
            }
        }
        .graphicsLayer {
            scaleX = zoomState.zoom
            scaleY = zoomState.zoom
            translationX = zoomState.pan.x
            translationY = zoomState.pan.y
        }
}
