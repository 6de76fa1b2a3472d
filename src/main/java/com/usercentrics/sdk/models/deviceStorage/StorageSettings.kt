package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

/**
 * The settings as last stored on the device: ids, language, version and each service's consent.
 */
@Serializable
internal data class StorageSettings(
    val controllerId: String = "",
    val id: String = "",
    val language: String = "",
    val services: List<StorageService> = listOf(),
    val version: String = "",
) {
    /**
     * The latest decision timestamp over all services, null when no service has history.
     */
    val lastServiceInteractionTimestamp: Long?
        get() = services.mapNotNull { it.getLastInteractionTimestamp() }.maxOrNull()

    /**
     * True once a settings id has been stored.
     */
    fun isObjectWithValues(): Boolean = id.isNotBlank()
}
