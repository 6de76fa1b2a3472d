// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.gdpr

import kotlinx.serialization.Serializable

/** The texts of the cookie information dialog and of a storage entry's age. */
@Serializable
data class UCCookieInformationLabels(
    val titleDetailed: String,
    val loading: String,
    val error: String,
    val tryAgain: String,
    val session: String,
    val year: String,
    val years: String,
    val month: String,
    val months: String,
    val day: String,
    val days: String,
    val hour: String,
    val hours: String,
    val minute: String,
    val minutes: String,
    val second: String,
    val seconds: String,
)
