/*
 * Forwards exceptions and throwables to Timber as error log entries.
 */
package de.dradatec.miasanmia.tools

import timber.log.Timber

public class LibLogHelper {
    public fun handleError(e: Exception) {
        Timber.e(e)
    }

    fun handleError(t: Throwable) {
        Timber.e(t)
    }
}
