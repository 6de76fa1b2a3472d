/*
 * Logs debug, warning and error messages at three levels. Each call prints a prefixed line to
 * standard output only while debug mode is on, and always forwards the message and cause to the
 * delegate. The default delegate prints its own prefixed lines. So with the defaults and debug
 * mode on, every message appears twice. setDebugMode can switch debug mode at any time.
 */
package com.usercentrics.sdk

class UsercentricsLogger(
        private var isDebugMode: Boolean = false,
        private var logger: UsercentricsLoggerDelegate = UsercentricsLoggerDelegate(
            { message, cause ->
                println("[USERCENTRICS][DELEGATE][DEBUG] $message${cause?.let { " | cause: ${it.message}" } ?: ""}")
            }, { message, cause ->
                println("[USERCENTRICS][DELEGATE][WARNING] $message${cause?.let { " | cause: ${it.message}" } ?: ""}")
            }, { message, cause ->
                println("[USERCENTRICS][DELEGATE][ERROR] $message${cause?.let { " | cause: ${it.message}" } ?: ""}")
            })
) {
    fun setDebugMode(isDebugMode: Boolean) {
        this.isDebugMode = isDebugMode
    }

    fun debug(message: String, cause: Throwable? = null) {
        if (isDebugMode) println("[USERCENTRICS][DEBUG] $message${appendCause(cause)}")
        // The delegate is called whether or not debug mode is on, so it alone decides whether to
        // filter.
        logger.logDebug.invoke(message, cause)
    }

    fun warning(message: String, cause: Throwable? = null) {
        if (isDebugMode) println("[USERCENTRICS][WARNING] $message${appendCause(cause)}")
        logger.logWarning.invoke(message, cause)
    }

    fun error(message: String, cause: Throwable? = null) {
        if (isDebugMode) println("[USERCENTRICS][ERROR] $message${appendCause(cause)}")
        logger.logError.invoke(message, cause)
    }

    private fun appendCause(cause: Throwable?): String {
        // With a cause whose message is "timeout", "failed" becomes "failed | cause: timeout". A
        // null cause adds nothing.
        return cause?.let { " | cause: ${it.message}" } ?: ""
    }
}
