// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

enum class UCConsentType {
    EXPLICIT,
    IMPLICIT,
    ;

    /** The type as the consents service records it. */
    val text: String get() = name.lowercase()
}
