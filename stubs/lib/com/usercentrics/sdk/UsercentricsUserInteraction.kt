// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry).
package com.usercentrics.sdk

enum class UsercentricsUserInteraction {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION,
}
