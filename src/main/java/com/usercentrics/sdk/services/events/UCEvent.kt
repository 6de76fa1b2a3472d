/*
 * Event payload holding the name used for callback lookup, the consent type and the per-service
 * statuses.
 */
package com.usercentrics.sdk.services.events

import com.usercentrics.sdk.models.settings.UCConsentType

data class UCEvent(
    val name: String,
    val type: UCConsentType?,
    val services: List<UCConsentStatusObject>
)
