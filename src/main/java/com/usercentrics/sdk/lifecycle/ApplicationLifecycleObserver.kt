/*
 * Lazily creates one shared observer that owns a single ApplicationLifecycleListener, and setup
 * passes the caller's callback straight to that listener.
 */
package com.usercentrics.sdk.lifecycle

class ApplicationLifecycleObserver {

    companion object {
        private var instance: ApplicationLifecycleObserver? = null

        fun getInstance(): ApplicationLifecycleObserver {
            if (instance == null) instance = ApplicationLifecycleObserver()
            return instance!!
        }
    }

    private val listener: ApplicationLifecycleListener = ApplicationLifecycleListener()

    /**
     * Every call reaches the same listener, since the shared instance holds only one.
     */
    fun setup(callback: (() -> Unit)) {
        listener.setCallback(callback)
    }
}
