package com.torsano.ui.common

/**
 * Remembers when an element was last clicked, so clicks closer together than [interval]
 * milliseconds can be dropped by the caller.
 */
class ClickThrottler(val interval: Long = 300L) {
    var lastClick: Long = 0L
}
