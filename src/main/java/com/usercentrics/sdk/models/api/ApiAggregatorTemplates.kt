/*
 * Serializable wrapper that decodes a templates list of aggregator services.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAggregatorTemplates(
    val templates: List<ApiAggregatorService>
)
