// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.dataFacade

import kotlinx.serialization.Serializable

/** What one consent decision sends and keeps: the SDK, the decision, each service's status, the setting. */
@Serializable
data class DataTransferObject(
    val sdkVersion: String,
    val consent: DataTransferObjectConsent,
    val services: List<DataTransferObjectService>,
    val settings: DataTransferObjectSettings,
    val timestamp: Long,
) {
    /** timestamp is kept in seconds. */
    val timestampInSeconds: Long get() = timestamp
    val applicationVersion: String get() = sdkVersion
}

@Serializable
data class DataTransferObjectService(
    val id: String,
    val name: String,
    val status: Boolean,
    val version: String,
    val processorId: String,
)

@Serializable
data class DataTransferObjectSettings(
    val id: String,
    val controllerId: String,
    val languageCode: String,
    val version: String,
    val exportedTCString: String = "",
    val referrerControllerId: String = "",
) {
    val language: String get() = languageCode
}
