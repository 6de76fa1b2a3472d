// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/** A service template as the service aggregator delivers it. */
@Serializable
internal data class ApiAggregatorService(
    val templateId: String = "",
    val version: String = "",
)
