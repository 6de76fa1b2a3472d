/*
 * Serializable consent-history entry whose JSON "timestamp" field is in seconds; the millisecond
 * and local-date values are derived from it on every read.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.utils.getFormattedLocalDate
import com.usercentrics.sdk.utils.secondsToMillis
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UCConsentHistory(
    val action: UCConsentAction, val status: Boolean, val type: UCConsentType, val language: String,
    @SerialName(value = "timestamp")
    val timestampInSeconds: Double, val versions: UCVersions) {

    val formattedDate: String
        get() = getFormattedLocalDate(timestampInMillis)

    /**
     * toLong drops any fractional seconds before conversion, so 1.9 and 1.0 give equal results.
     */
    val timestampInMillis
        get() = secondsToMillis(timestampInSeconds.toLong())
}
