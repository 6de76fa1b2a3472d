package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** The thumbnail URLs of a story or clip, by size. */
@Serializable
internal data class ThumbnailsDto(
    val small: String,
    val medium: String,
    val large: String,
)
