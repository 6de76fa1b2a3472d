/*
 * Wraps one lambda as an AppLifecycleListener that runs it on foreground, while background events
 * go to NoOpUnitAction.
 */
package com.torsano.ui.common.lifecycle

class LambdaAppLifecycleListener(
    private val appForegrounded: () -> Unit,
) : AppLifecycleListener {
    private val appBackgrounded: () -> Unit = NoOpUnitAction

    override fun onAppBackgrounded() {
        appBackgrounded.invoke()
    }

    override fun onAppForegrounded() {
        appForegrounded.invoke()
    }
}
