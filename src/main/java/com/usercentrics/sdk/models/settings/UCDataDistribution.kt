/*
 * Serializable pair of strings giving processing location and third-party countries.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDataDistribution(
    val processingLocation: String,
    val thirdPartyCountries: String
)
