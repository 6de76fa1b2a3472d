package de.dradatec.miasanmia.image.imagedetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation that resets the zoom level to 1 when an event is collected.
 *
 * @param zoomState The [ZoomState] to be reset.
 */
class ZoomResetCollector(
    private val zoomState: ZoomState,
) : FlowCollector<Unit> {
    /**
     * Flow collection is sequential, so the next reset is taken only after this call returns.
     */
    override suspend fun emit(value: Unit) {
        zoomState.animateTo(zoom = 1f)
    }
}
