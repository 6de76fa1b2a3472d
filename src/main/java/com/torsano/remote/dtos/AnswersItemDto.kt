/*
 * Serializable answer item; no field has a default, so every key must be present when decoding.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
internal data class AnswersItemDto(
    val imageUrl: String?,
    val voteCount: Int,
    val id: String,
    val title: String?,
)
