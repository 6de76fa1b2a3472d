/*
 * Serializable follow request body whose Kotlin names map to the server's entityType and entityId
 * JSON keys.
 */
package com.torsano.cliprefactoring.data.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FollowCategoryRequest(
    @SerialName("entityType") val categoryType: String,
    @SerialName("entityId") val categoryId: String
)
