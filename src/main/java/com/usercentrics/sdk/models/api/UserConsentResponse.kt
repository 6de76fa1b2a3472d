/*
 * Holds one consent entry as decoded from JSON by kotlinx.serialization.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "timestamp" fills timestampInSeconds, which stays a string rather than a number.
 */
@Serializable
data class UserConsentResponse(
    val action: String,
    private val consentId: String,
    val settingsVersion: String,
    val status: Boolean,
    val templateId: String,
    @SerialName("timestamp") val timestampInSeconds: String,
    val updatedBy: String
)
