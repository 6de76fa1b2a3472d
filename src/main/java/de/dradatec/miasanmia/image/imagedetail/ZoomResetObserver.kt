package de.dradatec.miasanmia.image.imagedetail

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Observes a [Channel] of [Unit] values and animates the zoom of the [ZoomState] back to 1 when a value is received.
 *
 * @param zoomReset The [Channel] of [Unit] values to be observed.
 * @param zoomState The [ZoomState] to be reset.
 */
class ZoomResetObserver(
    private val zoomReset: Channel<Unit>,
    private val zoomState: ZoomState,
) {
    /**
     * Starts observing the [Channel] of [Unit] values and animates the zoom back to 1 when a value is received.
     */
    suspend operator fun invoke() {
        // Suspends until the channel is closed or the caller is cancelled. With receiveAsFlow,
        // each reset reaches only one collector.
        zoomReset.receiveAsFlow().collect(ZoomResetCollector(zoomState))
    }
}
