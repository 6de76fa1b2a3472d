// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry).
package com.usercentrics.sdk.models.settings

enum class UsercentricsConsentType {
    EXPLICIT,
    IMPLICIT,
}
