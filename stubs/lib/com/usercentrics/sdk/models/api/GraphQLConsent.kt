// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/** One service's consent as the consents service stores it. */
@Serializable
internal data class GraphQLConsent(
    val consentAction: String,
    val applicationVersion: String,
    val controllerId: String,
    val consented: String,
    val service: String,
    val serviceVersion: String,
    val language: String,
    val vendor: String,
    val referrerControllerId: String,
    val settingsId: String,
    val settingsVersion: String,
    val consentType: String,
)
