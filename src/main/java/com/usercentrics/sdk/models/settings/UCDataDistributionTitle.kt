/*
 * Serializable pair of title strings for the two data-distribution fields.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDataDistributionTitle(
    val processingLocationTitle: String,
    val thirdPartyCountriesTitle: String
)
