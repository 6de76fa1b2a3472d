// Stands in for the consent SDK's public API (com.usercentrics.sdk, not served by any registry): the
// options the app passes to Usercentrics.initialize.
package com.usercentrics.sdk

data class UsercentricsOptions(
    val settingsId: String = "",
    val defaultLanguage: String = "en",
    val version: String = "latest",
    val timeoutMillis: Long = 10000L,
)
