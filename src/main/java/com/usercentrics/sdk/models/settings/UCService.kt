/*
 * Holds one service's settings as an immutable record that kotlinx.serialization can encode and
 * decode, combining lists of text, nested settings objects, consent state, flags, sub-services and
 * optional storage disclosure details.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/**
 * retentionPeriodDescription defaults to an empty string, so decoding fills it in when its key is
 * absent. The nullable fields have no defaults and keep null values exactly as given.
 */
@Serializable
data class UCService (
    val dataCollected: List<String>,
    val dataDistribution: UCDataDistribution,
    val dataPurposes: List<String>,
    val dataRecipients: List<String>,
    val serviceDescription: String,
    val id: String,
    val language: UCLanguage,
    val legalBasis: List<String>,
    val name: String,
    val processingCompany: UCProcessingCompany,
    val retentionPeriodDescription: String = "",
    val technologiesUsed: List<String>,
    val urls: UCURLs,
    val version: String,
    val categorySlug: String,
    val categoryLabel: String,
    val consent: UCConsent,
    val isEssential: Boolean,
    val isHidden: Boolean,
    val processorId: String,
    val subServices: List<UCBasicService>,
    val cookieMaxAgeSeconds: Double?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val deviceStorage: UCDisclosuresObjectResponse?
)
