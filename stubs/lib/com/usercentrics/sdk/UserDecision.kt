// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry):
// one service's consent as the app decides it.
package com.usercentrics.sdk

data class UserDecision(
    val serviceId: String,
    val status: Boolean,
)
