/*
 * Serializable setting that pairs a list of names with an integer type.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDataExchangeSetting(
    val names: List<String>,
    val type: Int
)
