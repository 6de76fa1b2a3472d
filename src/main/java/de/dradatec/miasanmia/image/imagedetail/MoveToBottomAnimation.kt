package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import kotlinx.coroutines.channels.Channel

/**
 * Animation for moving the info composable to the bottom of the screen.
 *
 * @param infoAnimatable [Animatable] for the info composable.
 * @param zoomReset [Channel] for resetting the zoom.
 * @param toBottom Whether to move to the bottom of the screen.
 * @param updatedInfoProgress State of the info progress.
 * @param onInfoProgressChange Callback for changing the info progress.
 **/
class MoveToBottomAnimation(
    private val infoAnimatable: Animatable<Float, AnimationVector1D>,
    private val zoomReset: Channel<Unit>,
    private val toBottom: Boolean,
    private val updatedInfoProgress: State<Float>,
    private val onInfoProgressChange: (Float) -> Unit,
) {
    /**
     * Performs the animation for moving the info composable to the bottom of the screen.
     */
    suspend operator fun invoke() {
        // Starts from the progress the drag left, not the animatable's last value.
        infoAnimatable.snapTo(updatedInfoProgress.value)
        // The zoom is reset whichever way the info moves.
        zoomReset.send(Unit)
        if (!toBottom) {
            infoAnimatable.animateTo(
                targetValue = 0f,
            ) {
                // Each frame is forwarded so the progress state follows the animation.
                onInfoProgressChange(value)
            }
        } else {
            infoAnimatable.animateTo(
                targetValue = 1f,
            ) {
                onInfoProgressChange(value)
            }
        }
    }
}
