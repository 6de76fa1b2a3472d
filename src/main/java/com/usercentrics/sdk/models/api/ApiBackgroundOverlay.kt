/*
 * Serializable overlay settings: an integer darken value plus a list of integer targets.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBackgroundOverlay(
    val darken: Int,
    val target: List<Int>
)
