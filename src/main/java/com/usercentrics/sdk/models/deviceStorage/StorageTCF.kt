package com.usercentrics.sdk.models.deviceStorage

import kotlinx.serialization.Serializable

/**
 * The stored TC string and the ids of the vendors disclosed to the user.
 */
@Serializable
internal data class StorageTCF(
    val tcString: String = "",
    val vendorsDisclosed: List<Int> = listOf(),
)
