/*
 * Serializable pair of a name list and an integer type; neither field has a default, so decoded
 * input must supply both.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiDataExchangeSetting(val names: List<String>, val type: Int)
