package com.torsano.ui.common.lifecycle

// Action that does nothing
object NoOpUnitAction : Function0<Unit> {
    /**
     * This is a shared stateless instance, used as the default callback that ignores events.
     */
    override fun invoke() {
        // no-op
    }
}
