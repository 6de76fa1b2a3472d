/*
 * Serializable record carrying one consent identifier string in its consentId field.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ConsentData(
    val consentId: String
)
