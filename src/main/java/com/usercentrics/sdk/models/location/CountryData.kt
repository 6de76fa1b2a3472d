/*
 * Serializable record pairing a country's code and name with a region code.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
data class CountryData(
    val countryCode: String,
    val countryName: String,
    val regionCode: String
)
