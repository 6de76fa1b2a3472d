// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry).
package com.usercentrics.sdk

data class UsercentricsReadyStatus(
    val shouldCollectConsent: Boolean,
    val consents: List<UsercentricsServiceConsent>,
)
