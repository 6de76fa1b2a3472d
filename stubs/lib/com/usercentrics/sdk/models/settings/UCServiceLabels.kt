// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/** The headings of a service's details. */
@Serializable
data class UCServiceLabels(
    val dataCollected: String,
    val dataDistribution: String,
    val dataPurposes: String,
    val dataRecipients: String,
    val descriptionOfService: String,
    val history: String,
    val legalBasis: String,
    val processingCompany: String,
    val retentionPeriod: String,
    val technologiesUsed: String,
    val urls: String,
)
