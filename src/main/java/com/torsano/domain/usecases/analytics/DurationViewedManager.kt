package com.torsano.domain.usecases.analytics

/** Times how long a clip is watched: the start of the current viewing, while one runs. */
class DurationViewedManager {
    var isStarted: Boolean = false
    var startTimeMillis: Long = 0L
}
