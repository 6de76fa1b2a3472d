/*
 * Pairs a competition's schedule and standings URLs, each read from JSON as a LocaleDependedUrl
 * through LocaleDependedUrlSerializer.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BootstrapCompetition(
    @Serializable(with = LocaleDependedUrlSerializer::class)
    val schedule: LocaleDependedUrl,
    @SerialName(JSON_PROPERTY_STANDINGS)
    @Serializable(with = LocaleDependedUrlSerializer::class)
    val standings: LocaleDependedUrl,
) {
    companion object {
        const val JSON_PROPERTY_SCHEDULE = "schedule"
        /**
         * Standings are read from the JSON key table, while schedule keeps its property name as
         * its key.
         */
        const val JSON_PROPERTY_STANDINGS = "table"
    }
}
