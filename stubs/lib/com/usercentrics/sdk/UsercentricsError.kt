// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry).
package com.usercentrics.sdk

class UsercentricsError(message: String, cause: Throwable? = null) : Exception(message, cause)
