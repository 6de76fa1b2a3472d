// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk

/** The build's constants (a generated class in the SDK's own build). */
internal object BuildKonfig {
    const val sdk_version: String = "2.0.0"
}
