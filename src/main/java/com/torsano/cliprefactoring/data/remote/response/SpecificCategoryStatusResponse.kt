/*
 * Per-key status entry whose fields default to null when absent from the payload.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
internal data class SpecificCategoryStatusResponse(
    val canFollowMoreCategories: Boolean? = null,
    val followCategoriesRejectReasonType: String? = null,
)
