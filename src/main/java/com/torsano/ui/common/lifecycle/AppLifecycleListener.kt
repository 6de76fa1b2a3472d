package com.torsano.ui.common.lifecycle

/** Told by AppLifecycleTracker when the whole app goes to the background or comes back. */
interface AppLifecycleListener {
    fun onAppBackgrounded()

    fun onAppForegrounded()
}
