// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.common

class UCError(override val message: String, val throwable: Throwable? = null) : Exception(message, throwable)
