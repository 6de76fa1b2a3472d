/*
 * Logs to logcat for the SDK, but only once enableLogging is set to true. Every method checks the
 * flag on each call, so turning it on or off takes effect at once. Each line uses the tag
 * "Storyteller" unless a caller passes its own.
 */
package com.torsano.data.platform

import android.util.Log

/** Writes the SDK's log lines to logcat while logging is enabled. */
open class LoggingService {

    var enableLogging: Boolean = false

    fun log(message: String, tag: String = TAG) {
        if (enableLogging) Log.i(tag, message)
    }

    fun info(message: String, tag: String = TAG) {
        if (enableLogging) Log.i(tag, message)
    }

    fun d(message: String, tag: String = TAG) {
        if (enableLogging) Log.d(tag, message)
    }

    fun e(message: String, tag: String = TAG) {
        if (enableLogging) Log.e(tag, message)
    }

    fun logError(message: String, error: Throwable? = null, tag: String = TAG) {
        if (enableLogging) Log.e(tag, message, error)
    }

    private companion object {
        const val TAG = "Storyteller"
    }
}
