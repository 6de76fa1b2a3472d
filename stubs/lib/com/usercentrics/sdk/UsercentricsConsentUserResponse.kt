// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry): what
// the consent banner hands back once it closes.
package com.usercentrics.sdk

data class UsercentricsConsentUserResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String = "",
)
