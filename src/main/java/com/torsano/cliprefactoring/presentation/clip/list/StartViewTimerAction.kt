/*
 * Records the view start time once: while the timer is already started, further calls leave
 * startTimeMillis unchanged.
 */
package com.torsano.cliprefactoring.presentation.clip.list

private class StartViewTimerAction(
    private val viewModel: ClipViewModel
) {

    operator fun invoke() {
       val timer = viewModel.durationViewedManager
        if (!timer.isStarted) {
            timer.startTimeMillis = System.currentTimeMillis()
            timer.isStarted = true
        }
    }
}
