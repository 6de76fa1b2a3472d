package com.torsano.ui.common.lifecycle

import java.lang.ref.WeakReference

/**
 * Matches references to the provided AppLifecycleListener as well as cleared references.
 */
internal class ObserverCleanupFilter(
    private val listener: AppLifecycleListener,
) : (WeakReference<AppLifecycleListener?>) -> Boolean {
    /**
     * Remove the listener if it matches, or if the weak reference is null (this cleans up
     * any dead references too)
     */
    override fun invoke(observer: WeakReference<AppLifecycleListener?>): Boolean {
        // Cleared references also match, so one removal pass with this predicate drops the
        // listener and prunes any collected listeners.
        return observer.get() == listener || observer.get() == null
    }
}
