// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and
// lacks (not served by any registry): where UsercentricsLogger hands each message.
package com.usercentrics.sdk

class UsercentricsLoggerDelegate(
    val logDebug: (message: String, cause: Throwable?) -> Unit,
    val logWarning: (message: String, cause: Throwable?) -> Unit,
    val logError: (message: String, cause: Throwable?) -> Unit,
)
