package com.torsano.ui.util

/** A screen that lets a hardware keyboard move through its views; null while no keyboard is attached. */
interface OverlayCallbacks {
    var focusController: AnalyticsTracker?
}
