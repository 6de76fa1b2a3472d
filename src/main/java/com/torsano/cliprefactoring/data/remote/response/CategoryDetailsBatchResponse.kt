/*
 * Category batch; categories stays null when the JSON field is missing.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
internal data class CategoryDetailsBatchResponse(
    val categories: List<CategoryDetailsResponse>? = null
)
