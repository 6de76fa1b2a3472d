package com.usercentrics.sdk

/**
 * Runs action every timeout milliseconds on a background thread, for as long as action returns
 * true. start on a running timer does nothing; stop cancels the coming runs.
 */
class Timer(
    private val timeout: Long,
    private val action: () -> Boolean,
) {
    private var timer: java.util.Timer? = null

    @Synchronized
    fun start() {
        if (timer != null) return
        val newTimer = java.util.Timer("UCRetryTimer", true)
        timer = newTimer
        newTimer.schedule(object : java.util.TimerTask() {
            override fun run() {
                if (!action()) {
                    stop()
                }
            }
        }, timeout, timeout)
    }

    @Synchronized
    fun stop() {
        timer?.cancel()
        timer = null
    }
}
