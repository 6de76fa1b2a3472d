/*
 * Top-level status response whose categories map defaults to null when absent.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
internal data class FollowCategoryStatusResponse(
    val categories: Map<String, SpecificCategoryStatusResponse>? = null,
)
