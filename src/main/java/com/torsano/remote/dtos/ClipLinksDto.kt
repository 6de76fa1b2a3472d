package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** The share link of a clip for this platform. */
@Serializable
internal data class ClipLinksDto(
    val android: String? = null,
)
