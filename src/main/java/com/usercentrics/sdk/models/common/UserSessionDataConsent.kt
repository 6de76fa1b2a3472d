package com.usercentrics.sdk.models.common

import kotlinx.serialization.Serializable

/**
 * One stored decision of a service: the settings version it was made under, its status, the
 * service's template id and when it was made.
 */
@Serializable
data class UserSessionDataConsent(
    val settingsVersion: String,
    val status: Boolean,
    val templateId: String,
    val timestampInMillis: Long,
)
