package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.lerp
import de.dradatec.miasanmia.tools.ScreenOrientation
import kotlinx.coroutines.Job

/**
 * Handler for drag gestures on the pager.
 *
 * @param orientation the screen orientation
 * @param updatedPagerSize the state of the pager size
 * @param updatedImageSize the state of the image size
 * @param updatedInfoProgress the state of the info progress
 * @param moveToBottom the function to move to the bottom of the screen
 * @param zoomState the state of the zoom
 * @param onInfoProgressChange the function to execute when the info progress changes
 **/
class DragPointerInputHandler(
    private val orientation: ScreenOrientation,
    private val updatedPagerSize: State<IntSize>,
    private val updatedImageSize: State<IntSize>,
    private val updatedInfoProgress: State<Float>,
    private val moveToBottom: (Boolean) -> Job,
    private val zoomState: ZoomState,
    private val onInfoProgressChange: (Float) -> Unit,
) : PointerInputEventHandler {
    /**
     * Handles the vertical drag gestures.
     */
    override suspend fun PointerInputScope.invoke() {
        // Half the spare height around the image. For example, a 2000 px pager with a 1200 px
        // image gives 400 px.
        val bottomBuffer = (updatedPagerSize.value.height - updatedImageSize.value.height) * 0.5f
        // Sizes are read once here, so a size change applies only after this handler is restarted.
        val progressRange = when (orientation) {
            ScreenOrientation.Portrait -> -bottomBuffer..0f
            // In landscape the range is a fifth of the image height, so a 1000 px image gives
            // -200..0.
            ScreenOrientation.Landscape -> -updatedImageSize.value.height.toFloat() / 5f..0f
        }
        var onDragStartInfoProgress = 0f
        // A drag that starts at rest (0) snaps down past 0.05. A drag starting elsewhere must stay
        // above 0.95 to stay down.
        detectVerticalDragGestures(
            onDragStart = { onDragStartInfoProgress = updatedInfoProgress.value },
            onDragEnd = {
                val threshold = if (onDragStartInfoProgress == 0f) 0.05f else 0.95f
                moveToBottom(updatedInfoProgress.value > threshold)
            },
        ) { _, dragAmount ->
            if (zoomState.zoom <= 1f) {
                // Only an unzoomed image moves the info. Progress becomes pixels, takes the drag,
                // and is clamped. For example, range -400..0 with progress 0.5 gives -200, and a
                // +100 drag makes -100.
                val newProgress = (lerp(
                    start = progressRange.start,
                    stop = progressRange.endInclusive,
                    fraction = updatedInfoProgress.value,
                ) + dragAmount).coerceIn(progressRange)
                onInfoProgressChange(
                    invLerp(
                        progressRange.start,
                        progressRange.endInclusive,
                        newProgress,
                    )
                )
            }
        }
    }
}
