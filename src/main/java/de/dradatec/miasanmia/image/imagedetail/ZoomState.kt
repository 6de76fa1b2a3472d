/*
 * Holds the pan and zoom of an image as three Animatables, and turns gestures, double taps and
 * flings into snaps or animations of them. A gesture step goes through updateZoomState, which
 * scales around the centroid. It snaps the zoom first, so the translation bounds from updateBounds
 * are refreshed before the pan is snapped into them. A double tap animates between zoom 1 and
 * doubleTapZoom and sets a flag that stops onGestureEnd from flinging. One velocity tracker is
 * shared: gesture start and double tap reset it, single-pointer gesture steps feed it, and fling
 * reads it.
 */
package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Keeps the point under the centroid fixed while the zoom changes from oldZoom to newZoom.
private fun naturalZoom(centroid: Offset, pan: Offset, oldZoom: Float, newZoom: Float): Offset {
    // Example: centroid x 100, pan x 0, oldZoom 1 and newZoom 2 give 100 + (0 - 100) * 2 = -100.
    return centroid + ((pan - centroid) / oldZoom) * newZoom
}

/**
 * updateBounds maps a zoom value to the allowed x and y translation ranges.
 */
class ZoomState internal constructor(
    translation: Offset,
    scale: Float,
    val scaleBounds: ClosedFloatingPointRange<Float>,
    val doubleTapZoom: Float,
    val updateBounds: (Float) -> Pair<
        ClosedFloatingPointRange<Float>,
        ClosedFloatingPointRange<Float>
        >
) {
    val nestedScrollConnection = object : NestedScrollConnection {}
    val nestedScrollDispatcher = NestedScrollDispatcher()

    val translationXAnimatable = Animatable(translation.x)
    internal val translationYAnimatable = Animatable(translation.y)
    /**
     * The Animatable's own bounds keep every snap and animation of the scale inside scaleBounds.
     */
    internal val scaleAnimatable = Animatable(scale).apply {
        updateBounds(scaleBounds.start, scaleBounds.endInclusive)
    }
    private var doubleTapped = false
    val pan: Offset get() = Offset(translationXAnimatable.value, translationYAnimatable.value)
    val zoom: Float get() = scaleAnimatable.value

    /**
     * Reads as null unless both bounds are set, and setting null removes both bounds.
     */
    private var boundsX
        get() = translationXAnimatable.lowerBound?.let { lower ->
            translationXAnimatable.upperBound?.let { upper -> lower..upper }
        }
        set(value) {
            translationXAnimatable.updateBounds(value?.start, value?.endInclusive)
        }

    private var boundsY
        get() = translationYAnimatable.lowerBound?.let { lower ->
            translationYAnimatable.upperBound?.let { upper -> lower..upper }
        }
        set(value) {
            translationYAnimatable.updateBounds(value?.start, value?.endInclusive)
        }

    private suspend fun snapPanTo(pan: Offset) {
        translationXAnimatable.snapTo(pan.x)
        translationYAnimatable.snapTo(pan.y)
    }

    suspend fun updateZoomState(centroid: Offset, panChange: Offset, zoomChange: Float) {
        val oldZoom = zoom
        // Example: zoom 2 and zoomChange 1.5 give 3, which is then clamped to scaleBounds.
        val newZoom = (zoom * zoomChange).coerceIn(scaleBounds)
        // The pan change is multiplied by the new zoom before the zoom around the centroid is
        // applied.
        val newPan = naturalZoom(centroid, pan + panChange * newZoom, oldZoom, newZoom)
        // The zoom is snapped before the pan, so the pan is clamped to bounds that fit the new
        // zoom.
        snapZoomTo(newZoom)
        snapPanTo(newPan)
    }

    suspend fun onDoubleTap(offset: Offset) {
        doubleTapped = true
        velocityTracker.resetTracking()

        // This is an exact float comparison, so only a zoom of exactly 1 zooms in. Example:
        // doubleTapZoom 3 and offset (50, 20) give a pan of (-100, -40).
        if (zoom == 1f) {
            val doubleTapPan = -offset * (doubleTapZoom - 1)
            animateTo(doubleTapPan, zoom = doubleTapZoom)
        } else animateTo()
    }

    internal fun adjustBounds(zoom: Float) {
        val (newBoundsX, newBoundsY) = updateBounds(zoom)
        boundsX = newBoundsX
        boundsY = newBoundsY
    }

    private suspend fun snapZoomTo(zoom: Float) {
        adjustBounds(zoom)
        scaleAnimatable.snapTo(zoom)
    }

    suspend fun animateTo(pan: Offset = Offset.Zero, zoom: Float = 1f) = coroutineScope {
        val oldZoom = this@ZoomState.zoom

        // When zooming in, the bounds widen first so the pan targets are not clipped. When zooming
        // out, the bounds follow the scale on each frame.
        if (zoom > oldZoom) adjustBounds(zoom)
        launch { translationXAnimatable.animateTo(pan.x) }
        launch { translationYAnimatable.animateTo(pan.y) }
        launch {
            scaleAnimatable.animateTo(zoom) {
                if (zoom > oldZoom) return@animateTo
                adjustBounds(value)
            }
        }
    }

    private val velocityTracker = VelocityTracker()

    suspend fun onGesture(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        mainPointer: PointerInputChange,
        changes: List<PointerInputChange>
    ) = coroutineScope {
        doubleTapped = false
        updateZoomState(centroid, pan, zoom)
        // Only single-pointer steps are tracked, and the tracker records the resulting pan, not
        // the pointer position.
        if (changes.size == 1) velocityTracker.addPosition(mainPointer.uptimeMillis, this@ZoomState.pan)
    }

    suspend fun onGestureStart() = velocityTracker.resetTracking()
    suspend fun onGestureEnd() {
        // A double tap inside the gesture skips the fling.
        if (!doubleTapped) fling()
    }

    /**
     * A supervisorScope lets one axis's decay fail without cancelling the other.
     */
    private suspend fun fling() = supervisorScope {
        val velocity = velocityTracker.calculateVelocity()
        val decay = exponentialDecay<Float>(frictionMultiplier = 1.2f, absVelocityThreshold = 20f)
        launch { translationXAnimatable.animateDecay(velocity.x, decay) }
        launch { translationYAnimatable.animateDecay(velocity.y, decay) }
    }


}
