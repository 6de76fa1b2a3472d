package com.torsano.ui.common.lifecycle

/** The SDK's own listener to the app going to the background and back. */
internal object InternalApplicationLifecycleListener : AppLifecycleListener {
    @Volatile
    var isAppInForeground: Boolean = true
        private set

    override fun onAppBackgrounded() {
        isAppInForeground = false
    }

    override fun onAppForegrounded() {
        isAppInForeground = true
    }
}
