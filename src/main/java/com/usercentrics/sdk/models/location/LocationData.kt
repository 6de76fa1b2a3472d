/*
 * Serializable wrapper holding the client's location as one CountryData value.
 */
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

@Serializable
data class LocationData(
    val clientLocation: CountryData
)
