/*
 * Serializable consent state for one service, whose consent history gives the time of the last
 * user interaction.
 */
package com.usercentrics.sdk.models.deviceStorage

import com.usercentrics.sdk.models.settings.UCConsentHistory
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class StorageService(
    val history: List<@Contextual UCConsentHistory>,
    val id: String,
    val processorId: String,
    val status: Boolean
) {
    fun getLastInteractionTimestamp(): Long? {
        // Returns null when the history is empty, otherwise the largest record timestamp.
        return history
            .maxByOrNull { it.timestampInMillis }
            ?.timestampInMillis
    }
}
