/*
 * Serializable grouping of general and service labels into one object; both fields are required
 * when decoding.
 */
package com.usercentrics.sdk.models.gdpr

import com.usercentrics.sdk.models.settings.UCGeneralLabels
import com.usercentrics.sdk.models.settings.UCServiceLabels
import kotlinx.serialization.Serializable

@Serializable
data class UCLabels(
    val general: UCGeneralLabels,
    val service: UCServiceLabels
)
