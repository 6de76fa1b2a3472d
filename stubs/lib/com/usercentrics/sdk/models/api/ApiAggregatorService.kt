// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.api

import com.usercentrics.sdk.models.settings.UCDisclosuresObjectResponse
import kotlinx.serialization.Serializable

/** A service template as the service aggregator delivers it. */
@Serializable
internal data class ApiAggregatorService(
    val templateId: String = "",
    val version: String = "",
    val dataProcessor: String = "",
    val descriptionOfService: String = "",
    val dataCollectedList: List<String> = emptyList(),
    val dataPurposesList: List<String> = emptyList(),
    val dataRecipientsList: List<String> = emptyList(),
    val technologyUsed: List<String> = emptyList(),
    val legalBasisList: List<String> = emptyList(),
    val retentionPeriodDescription: String = "",
    val nameOfProcessingCompany: String = "",
    val addressOfProcessingCompany: String = "",
    val dataProtectionOfficer: String = "",
    val processingLocation: String = "",
    val thirdCountryTransfer: String = "",
    val privacyPolicyURL: String = "",
    val cookiePolicyURL: String = "",
    val optOutUrl: String = "",
    val linkToDpa: String = "",
    val cookieMaxAgeSeconds: Double? = null,
    val usesNonCookieAccess: Boolean? = null,
    val deviceStorageDisclosureUrl: String? = null,
    val deviceStorage: UCDisclosuresObjectResponse? = null,
)
