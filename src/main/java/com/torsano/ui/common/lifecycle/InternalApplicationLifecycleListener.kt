package com.torsano.ui.common.lifecycle

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The SDK's own listener to the app going to the background and back; it passes each change on
 * to the SDK parts registered with it.
 */
internal object InternalApplicationLifecycleListener : AppLifecycleListener {
    private val observers = CopyOnWriteArraySet<AppLifecycleListener>()

    fun registerObserver(observer: AppLifecycleListener) {
        observers.add(observer)
    }

    fun unregisterObserver(observer: AppLifecycleListener) {
        observers.remove(observer)
    }

    override fun onAppBackgrounded() {
        observers.forEach { it.onAppBackgrounded() }
    }

    override fun onAppForegrounded() {
        observers.forEach { it.onAppForegrounded() }
    }
}
