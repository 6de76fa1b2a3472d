/*
 * Declares a callback that receives a thread and the throwable it raised.
 */
package com.jalnenix.fcb.utils

interface ExceptionListener {
    fun uncaughtException(thread: Thread, throwable: Throwable)
}
