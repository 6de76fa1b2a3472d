/*
 * Serializable pair of a controllerId string and a boolean history flag.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GetConsentsVariables(
    val controllerId: String,
    val history: Boolean
)
