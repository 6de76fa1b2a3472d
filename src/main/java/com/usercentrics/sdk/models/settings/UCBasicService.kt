/*
 * Holds one service's disclosure details as an immutable serializable record: collected data,
 * purposes, recipients, legal basis, processing company, URLs and optional device-storage
 * disclosures.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * retentionPeriodDescription is the only property with a default, so under default decoding it
 * alone may be absent from the input; nullable properties without defaults still need their keys
 * present.
 */
@Serializable
data class UCBasicService(
    val dataCollected: List<String>,
    val dataDistribution: UCDataDistribution,
    val dataPurposes: List<String>,
    val dataRecipients: List<String>,
    val serviceDescription: String,
    val id: String,
    val language: UCLanguage,
    val legalBasis: List<String>,
    val name: String,
    val isHidden: Boolean?,
    val processingCompany: UCProcessingCompany,
    val retentionPeriodDescription: String = "",
    val technologiesUsed: List<String>,
    val urls: UCURLs,
    val version: String,
    val cookieMaxAgeSeconds: Double?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val deviceStorage: UCDisclosuresObjectResponse?,
)
