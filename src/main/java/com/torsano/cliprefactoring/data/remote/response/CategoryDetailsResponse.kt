/*
 * Category id and type, each null when absent from the JSON.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
internal data class CategoryDetailsResponse(
    val id: String? = null,
    val type: String? = null
)
